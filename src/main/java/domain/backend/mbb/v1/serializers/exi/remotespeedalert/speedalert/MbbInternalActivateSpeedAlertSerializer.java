package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalActivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class MbbInternalActivateSpeedAlertSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private MbbInternalActivateSpeedAlert model = null;

	/**
	 * This method serializes the class attribute values into a EXI document
	 * @param context Context of serialization
	 * @return always null
	 * @throws SerializerException if the required element is missing
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext oldCtx = (ExiSerializationContext) context;
		model = (MbbInternalActivateSpeedAlert) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/speedAlert";
		String ns = "speedAlert";
		
		// The child context keeps the caller's element name, so the activation element is written
		// under that name in the speedAlert namespace.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", oldCtx.name);
		// write child activateSpeedAlert
		if (model.hasActivateSpeedAlert()) {
			IModelSerializer serializer = new ActivateSpeedAlertSerializer();
			newCtx.model = model.getActivateSpeedAlert();
			serializer.serialize(newCtx);
		
		} else {
			throw new SerializerException ("Missing required Element activateSpeedAlert");
		}
		return null;
	}


}
