/*
 * Writes one configuration element to the EXI stream. The element takes the caller's name and
 * namespace. Inside it, in this type's own namespace, go an optional sending interval and a
 * required sending-type child. The interval is written inline as text, while the sending type is
 * handed to GeoPositionSendingTypeSerializer through a second context that shares the same writer.
 * A missing sending type aborts with SerializerException, and writer or encoder failures are
 * logged and rewrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//-- Serializer for the model object
public class MobilityVehicleStatusGeoConfTypeSerializer implements IModelSerializer {
	
	//-- model to serialize
	private MobilityVehicleStatusGeoConfType	model					= null;

	//-- constructor
	public MobilityVehicleStatusGeoConfTypeSerializer() {}
	
	//-- serialization method
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The cast requires an EXI context; any other SerializationContext subtype raises
		// ClassCastException here.
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (MobilityVehicleStatusGeoConfType) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/mobilityVehicleStatusGeoConfType";
		String currentNamespacePrefix = "mobilityVehicleStatusGeoConfType";
		
		//-- set the new serialization context
		ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoConfType", "http://www.carmaker.example/mbb/mobilityVehicleStatusGeoConfType", context.name);
		
		//-- write the document start element
		Writer writer = context.writer;
		// The wrapper element goes in the parent's namespace, while child elements use the
		// namespace held by the new context.
		String parentNamespace = context.namespace;
		String currentNamespace_tmp = newContext.namespace;
		try {
			writer.writeStartElement(parentNamespace, context.name);
			
			//-- Element: GeoPositionSendingInterval (0..1)
			if (model.hasGeoPositionSendingInterval()) {
				writer.writeStartElement(currentNamespace_tmp, "geoPositionSendingInterval");
				// The number is written as its decimal text, so an interval of 300 becomes the
				// characters 300; with no interval, no element is written at all.
				writer.write(String.valueOf(new Long(model.getGeoPositionSendingInterval())));
				writer.writeEndElement();
			}
			
			//-- Element : GeoPositionSendingType (1..1)
			if (model.hasGeoPositionSendingType()) {
				IModelSerializer eltSerializer = new GeoPositionSendingTypeSerializer();
				newContext.model = model.getGeoPositionSendingType();
				// Model and name are set on the shared context just before the call, because the
				// child serializer receives only that context.
				newContext.name = "geoPositionSendingType";
				eltSerializer.serialize(newContext);
			}
			else {
				// This exception is not caught by the clauses below, so it reaches the caller
				// unchanged.
				throw new SerializerException("Missing required Element geoPositionSendingType");
			}
			
			//-- write the document end element
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Encoder and I/O errors are logged under this class name, then rethrown as
			// SerializerException keeping the original message and cause.
			Log.e(getClass().getName(),	"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(),	"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// Output goes to the writer; the return value is always null.
		return null;
	}
}
