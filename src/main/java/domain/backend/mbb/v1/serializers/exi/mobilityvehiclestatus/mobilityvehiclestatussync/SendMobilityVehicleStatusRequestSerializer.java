/*
 * Wraps a send-mobility-vehicle-status request by checking that the required inner request exists
 * and delegating its encoding to the request type serializer. The context passed on shares the
 * writer and element name but carries this schema's namespace. The class also reports a content
 * type built from the stored model.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.SendMobilityVehicleStatusRequestTypeSerializer;

public class SendMobilityVehicleStatusRequestSerializer implements
		IModelSerializer {
	/**
	 * Kept after serialize returns so getDataFormat can read it; before the first serialize call
	 * it is null.
	 */
	private SendMobilityVehicleStatusRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		model = (SendMobilityVehicleStatusRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest";
		String currentNamespacePrefix = "sendMobilityVehicleStatusRequest";

		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "sendMobilityVehicleStatusRequest",
				"http://www.vw.com/mbb/sendMobilityVehicleStatusRequest",
				context.name);

		if (model.hasSendMobilityVehicleStatusRequest()) {
			IModelSerializer serializer = new SendMobilityVehicleStatusRequestTypeSerializer();
			nextContext.model = model.getSendMobilityVehicleStatusRequest();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException(
					"Missing required Element sendMobilityVehicleStatusRequest");
		}

		// Return null, if all properties were encoded properly
		return null;
	}

	/**
	 * Depends on the model stored by an earlier serialize call; while model is still null this
	 * throws NullPointerException. The result joins the fixed vendor media-type prefix, the
	 * model's schema name and "+xml", so a schema name of "foo" ends in "foo+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
