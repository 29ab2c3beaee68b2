/*
 * Writes a geographic position as an element with optional latitude and longitude attributes in
 * the commonTypes namespace, and no content. Each attribute appears only when the model reports it
 * present, so either coordinate can be missing on its own. Values are converted with
 * String.valueOf. Encoder and I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GeoCoordinateSerializer implements IModelSerializer {
	
	/**
	 * Holds the model of the latest serialize call and is replaced each time serialize runs.
	 */
	private GeoCoordinate model = null;
	
	/**
	 * Serialize the Java POJO into XML Node
	 * @param serializationContext a preconfigured context
	 * @return null
	 * @throws SerializerException if anything goes wrong
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Extract context
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (GeoCoordinate) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		// Namespace context for current model object
		final String currentNamespace = "http://www.vendor.example/mbb/commonTypes";
		final String currentNamespacePrefix = "commonTypes";
		
		// Namespace context for subtypes (sub serializers)
		final String nextNamespace = currentNamespace;
		final String nextNamespacePrefix = currentNamespacePrefix;
		final ExiSerializationContext nextContext = new ExiSerializationContext(writer, null, nextNamespacePrefix, nextNamespace, context.name);
		
		try {
			writer.writeStartElement(namespace, context.name);
			if (model.hasLatitude()) {
				writer.writeAttribute(nextNamespace, "latitude");
				// The coordinate is written exactly as String.valueOf renders the getter's result,
				// with no rounding or range check.
				writer.write(String.valueOf(model.getLatitude()));
			}
			if (model.hasLongitude()) {
				writer.writeAttribute(nextNamespace, "longitude");
				// Longitude comes after latitude, so when both are set, latitude is the first
				// attribute in the output.
				writer.write(String.valueOf(model.getLongitude()));
			}
			writer.writeEndElement();
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Return
		return null;
	}
}
