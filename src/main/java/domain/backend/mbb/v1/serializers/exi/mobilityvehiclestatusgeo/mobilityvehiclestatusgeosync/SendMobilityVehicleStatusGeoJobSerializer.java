/*
 * Checks that a send-job model holds its required inner part and serializes that part with
 * SendMobilityVehicleStatusGeoJobTypeSerializer through a new context that shares the caller's
 * writer. Nothing is written by this class itself, and a missing part raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobTypeSerializer;

//-- Serializer for the model object
public class SendMobilityVehicleStatusGeoJobSerializer implements IModelSerializer {
	
	//-- model to serialize
	private SendMobilityVehicleStatusGeoJob	model					= null;
	
	//-- constructor
	public SendMobilityVehicleStatusGeoJobSerializer() {}
	
	//-- serialization method
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		
		// The model field is overwritten on every call; a context carrying another model type
		// fails the cast.
		model = (SendMobilityVehicleStatusGeoJob) context.model;
		String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
		String currentNamespacePrefix = "sendMobilityVehicleStatusGeoJob";
		
		//-- set the new serialization context
		ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusGeoJob", "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob", context.name);
		
		//-- Element : SendMobilityVehicleStatusGeo (1..1)
		if (model.hasSendMobilityVehicleStatusGeo()) {
			IModelSerializer eltSerializer = new SendMobilityVehicleStatusGeoJobTypeSerializer();
			// The element name is not set here, so the child context keeps the name passed to its
			// constructor from the caller's context.
			newContext.model = model.getSendMobilityVehicleStatusGeo();
			eltSerializer.serialize(newContext);
		}
		else {
			// Not caught in this method, so it propagates to the caller together with any error
			// from the child serializer.
			throw new SerializerException("Missing required Element sendMobilityVehicleStatusGeo");
		}
		
		// Returns null; output is in the shared writer.
		return null;
	}
}
