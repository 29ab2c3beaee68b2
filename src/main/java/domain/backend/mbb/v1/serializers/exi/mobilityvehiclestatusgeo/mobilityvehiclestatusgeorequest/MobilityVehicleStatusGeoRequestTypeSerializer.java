/*
 * Writes a position request element to the EXI stream. The element takes the caller's name and
 * namespace, and its children go in this type's namespace in fixed order: a required timestamp, a
 * required location and an optional mileage. Timestamp and mileage are written inline as text,
 * while the location is delegated to LocationSerializer through a new context sharing the writer.
 * A missing required child raises SerializerException, and writer or encoder failures are logged
 * and rewrapped.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

//-- Serializer for the model object
public class MobilityVehicleStatusGeoRequestTypeSerializer implements IModelSerializer {
	
	//-- model to serialize
	private MobilityVehicleStatusGeoRequestType model = null;

	//-- constructor
	public MobilityVehicleStatusGeoRequestTypeSerializer() {}
	
	//-- serialization method
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		model = (MobilityVehicleStatusGeoRequestType) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/mobilityVehicleStatusGeoRequest";
		String currentNamespacePrefix = "mobilityVehicleStatusGeoRequest";
		
		//-- set the new serialization context
		ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoRequest", "http://www.carmaker.example/mbb/mobilityVehicleStatusGeoRequest", context.name);
		
		//-- write the document start element
		Writer writer = context.writer;
		String parentNamespace = context.namespace;
		String currentNamespace_tmp = newContext.namespace;
		try {
			// The start element is written before any child is checked, so every child follows it
			// in the stream.
			writer.writeStartElement(parentNamespace, context.name);
			
			//-- Element: CarCapturedUTCTimestamp (1..1)
			if (model.hasCarCapturedUTCTimestamp()) {
				writer.writeStartElement(currentNamespace_tmp, "carCapturedUTCTimestamp");
				// DatatypeHandler formats the calendar value as an xs:dateTime string before it is
				// written.
				writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
				writer.writeEndElement();
			}
			else {
				// A missing timestamp stops serialization before location or mileage are looked
				// at.
				throw new SerializerException("Missing required Element carCapturedUTCTimestamp");
			}
			
			//-- Element : Location (1..1)
			if (model.hasLocation()) {
				IModelSerializer eltSerializer = new LocationSerializer();
				newContext.model = model.getLocation();
				// The location model and element name go on the new context, since
				// LocationSerializer receives only that context.
				newContext.name = "location";
				eltSerializer.serialize(newContext);
			}
			else {
				throw new SerializerException("Missing required Element location");
			}
			
			//-- Element: Mileage (0..1)
			if (model.hasMileage()) {
				writer.writeStartElement(currentNamespace_tmp, "mileage");
				// Mileage is written as decimal text, so 12345 becomes the characters 12345;
				// without mileage, no element is written.
				writer.write(String.valueOf(new Long(model.getMileage())));
				writer.writeEndElement();
			}
			
			//-- write the document end element
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Both failure kinds are logged under this class name and rethrown as
			// SerializerException with the cause attached.
			Log.e(getClass().getName(),	"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(),	"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// Always returns null; the result lives in the writer's output.
		return null;
	}
}
