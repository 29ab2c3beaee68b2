/*
 * Writes a Location model as an element named by the caller, with an optional altitude attribute
 * followed by three required child elements in a fixed order: aggregatedConfidence, geoCoordinate,
 * heading. Each child goes to its own serializer through one shared child context on the same
 * writer, so the children nest between this element's start and end. A missing child aborts with
 * SerializerException, and writer errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class LocationSerializer implements IModelSerializer {
	/**
	 * Set from the context on each serialize call and used for the rest of that call; it keeps the
	 * last model afterwards.
	 */
	private domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		this.model = (domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location) ec.model;
		
		String currentNamespace = "http://www.vw.com/mbb/commonTypes";
		String currentNamespacePrefix = "commonTypes";
		
		ExiSerializationContext subContext = new ExiSerializationContext(ec.writer, null, "commonTypes", "http://www.vw.com/mbb/commonTypes", ec.name);
		com.agiledelta.efx.sf.Writer writer = ec.writer;
		String namespace = ec.namespace;
		String namespace2 = subContext.namespace;
		try {
		writer.writeStartElement(namespace, ec.name);
		
			// Altitude has to be written before any child element, because attributes precede
			// element content in the stream.
			if (this.model.hasAltitude()) {
				writer.writeAttribute(namespace2, "altitude");
				writer.write(String.valueOf(this.model.getAltitude()));
			}
			
			// Presence is checked before the child serializer runs. A missing element throws after
			// the start element and any altitude are already written, and this exception, like any
			// thrown by a child serializer, passes the catch clauses unlogged.
			if (!this.model.hasAggregatedConfidence()) {
				throw new SerializerException("Missing required Element aggregatedConfidence");
			}
			// subContext is reused for all three children, with model and name overwritten just
			// before each call, so each child serializer sees only its own value and element name.
			IModelSerializer serializer_aggregatedConfidence = new AggregatedConfidenceSerializer();
			subContext.model = this.model.getAggregatedConfidence();
			subContext.name = "aggregatedConfidence";
			serializer_aggregatedConfidence.serialize(subContext);
			
			if (!this.model.hasGeoCoordinate()) {
				throw new SerializerException("Missing required Element geoCoordinate");
			}
			IModelSerializer serializer_geoCoordinate = new GeoCoordinateSerializer();
			subContext.model = this.model.getGeoCoordinate();
			subContext.name = "geoCoordinate";
			serializer_geoCoordinate.serialize(subContext);
			
			if (!this.model.hasHeading()) {
				throw new SerializerException("Missing required Element heading");
			}
			IModelSerializer serializer_heading = new HeadingSerializer();
			subContext.model = this.model.getHeading();
			subContext.name = "heading";
			serializer_heading.serialize(subContext);
			
			// Reached only once all three required children have been written.
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException ee) {
			Log.e(getClass().getName(), "EXI encoder error", ee);
			throw new SerializerException(ee.getMessage(), ee);
		}
	}
}
