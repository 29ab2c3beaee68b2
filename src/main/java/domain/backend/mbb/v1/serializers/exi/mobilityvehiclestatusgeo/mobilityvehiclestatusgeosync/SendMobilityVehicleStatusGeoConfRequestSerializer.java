/*
 * Unwraps a send-configuration-request model and passes its required inner request to
 * MobilityVehicleStatusGeoConfRequestTypeSerializer on a new context sharing the writer; no
 * element of its own is written here. getDataFormat derives a media type from the stored model's
 * schema name, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestTypeSerializer;

//-- Serializer for the model object
public class SendMobilityVehicleStatusGeoConfRequestSerializer implements IModelSerializer {
	
	//-- model to serialize
	private SendMobilityVehicleStatusGeoConfRequest	model					= null;
	
	//-- constructor
	public SendMobilityVehicleStatusGeoConfRequestSerializer() {}
	
	//-- serialization method
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		// Kept in a field beyond this call because getDataFormat reads it later; a context holding
		// another model type fails this cast.
		model = (SendMobilityVehicleStatusGeoConfRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest";
		String currentNamespacePrefix = "mobilityVehicleStatusGeoConfRequest";
		
		//-- set the new serialization context
		ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "mobilityVehicleStatusGeoConfRequest", "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest", context.name);
		
		//-- Element : MobilityVehicleStatusGeoConfRequest (1..1)
		if (model.hasMobilityVehicleStatusGeoConfRequest()) {
			IModelSerializer eltSerializer = new MobilityVehicleStatusGeoConfRequestTypeSerializer();
			// Only the model changes on the new context; its element name is the one the
			// constructor took from the caller's context.
			newContext.model = model.getMobilityVehicleStatusGeoConfRequest();
			eltSerializer.serialize(newContext);
		}
		else {
			// Raised when the inner request is absent, before anything is written to the stream.
			throw new SerializerException("Missing required Element mobilityVehicleStatusGeoConfRequest");
		}
		
		// Always null; the serialized bytes exist only in the writer.
		return null;
	}
	
	public String getDataFormat() {
		// The result is the fixed prefix, the schema name and +xml joined in that order; with a
		// null model it throws NullPointerException.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
