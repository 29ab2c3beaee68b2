/*
 * Encodes a GPSLocationType as one element. Its scalar fields become attributes in the vtsStatus
 * namespace, and its nested parts become child elements. Attributes are written first. Then
 * aggregatedConfidence, heading and position are each passed to their own serializer through one
 * shared child context, and speed is written inline as a text element. gpsTime, heading and
 * position are required, and a missing one throws SerializerException; every other field is
 * written only when its has-check passes. Writer and encoder failures are logged and wrapped in
 * SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSLocationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.AggregatedConfidenceSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.HeadingSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//Class definition of the serializer for the complexType GPSLocationType
public class GPSLocationTypeSerializer implements IModelSerializer {

	/**
	 * Set from the context at the start of every serialize call and read only inside it, so one
	 * instance serves one call at a time.
	 */
	private GPSLocationType model = null;
	//namespaces for this object
	private String currentNS = "http://www.automaker.example/mbb/vtsStatus";
	private String currentNSPrefix = "vtsStatus";

	@Override
	public Object serialize(SerializationContext serializationCtx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationCtx;
		model = (GPSLocationType)ctx.model;
		// One child context is reused for every nested serializer; its model and name are
		// overwritten just before each delegate call, so both must be set again for every child.
		// It is built with the vtsStatus prefix and namespace, and its namespace field is what the
		// attributes below are written in.
		final ExiSerializationContext newCtx = new ExiSerializationContext(ctx.writer, null, currentNSPrefix, currentNS, ctx.name);
		final Writer writer = ctx.writer;
		final String parentNamespace = ctx.namespace;
		final String namespace = newCtx.namespace;
		try {		
			// The element itself opens in the parent's namespace, while its attributes use this
			// type's own namespace.
			writer.writeStartElement(parentNamespace, ctx.name);
			// serialize all attributes
			if (model.hasAltitude()) {
				// Each writeAttribute names the attribute, and the write that follows supplies its
				// value; all attributes must come before the child elements written further down.
				writer.writeAttribute(namespace, "altitude");
				writer.write(String.valueOf(model.getAltitude()));
			}// end of if and optional attribute check
			if (model.hasGpsTime()) {
				writer.writeAttribute(namespace, "gpsTime");
				// The calendar is rendered as xs:dateTime text by DatatypeHandler before being
				// written.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getGpsTime()));
			} else {
				throw new SerializerException("Missing required Element gpsTime");
			}
			if (model.hasGpsTimeOffset()) {
				writer.writeAttribute(namespace, "gpsTimeOffset");
				writer.write(String.valueOf(model.getGpsTimeOffset()));
			}// end of if and optional attribute check
			if (model.hasGpsSource()) {
				writer.writeAttribute(namespace, "gpsSource");
				writer.write(model.getGpsSource().toString());
			}// end of if and optional attribute check
			if (model.hasNumberSatellites()) {
				writer.writeAttribute(namespace, "numberSatellites");
				writer.write(String.valueOf(model.getNumberSatellites()));
			}// end of if and optional attribute check
			if (model.hasGpsFix()) {
				writer.writeAttribute(namespace, "gpsFix");
				writer.write(model.getGpsFix().toString());
			}// end of if and optional attribute check
			// serialize all children
			if (model.hasAggregatedConfidence()) {
				//call serializer
				IModelSerializer serializer = new AggregatedConfidenceSerializer();
				newCtx.model = model.getAggregatedConfidence();
				newCtx.name = "aggregatedConfidence";
				serializer.serialize(newCtx);
			}   
			if (model.hasHeading()) {
				//call serializer
				IModelSerializer serializer = new HeadingSerializer();
				newCtx.model = model.getHeading();
				newCtx.name = "heading";
				serializer.serialize(newCtx);
			} else {
				throw new SerializerException("Missing required Element heading");
			}
			if (model.hasPosition()) {
				//call serializer
				IModelSerializer serializer = new GeoCoordinateSerializer();
				newCtx.model = model.getPosition();
				newCtx.name = "position";
				serializer.serialize(newCtx);
			} else {
				throw new SerializerException("Missing required Element position");
			}
			//adding the element "speed" (Wrapper)
			if (model.hasSpeed()) {
				writer.writeStartElement(namespace,"speed");
				//adding value
				writer.write(String.valueOf(new Long(model.getSpeed())));
				//closing the tag again
				writer.writeEndElement();
			}// end of if and optional element check
			// Closes the element opened above; this is reached only when gpsTime, heading and
			// position were all present.
			writer.writeEndElement();    	}
		catch (IOException ioEx) {            
			Log.e(getClass().getName(),"I/O error while writting an element", ioEx);
			throw new SerializerException(ioEx.getMessage(),ioEx);
		} catch (EFXException efxEx) {
			Log.e(getClass().getName(),"EXI encoder error", efxEx);
			throw new SerializerException(efxEx.getMessage(),efxEx);
		}
		return null;
	}

}
