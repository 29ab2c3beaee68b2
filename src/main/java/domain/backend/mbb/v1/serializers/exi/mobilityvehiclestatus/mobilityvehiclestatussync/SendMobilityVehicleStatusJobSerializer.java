/*
 * Wraps a send-mobility-vehicle-status job. It writes nothing itself, but checks that the required
 * inner job is present and hands it to the job type serializer. The delegate gets a fresh context
 * that shares the caller's writer and element name but carries this schema's namespace, so the
 * element it writes is qualified by that namespace.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SendMobilityVehicleStatusJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobTypeSerializer;

public class SendMobilityVehicleStatusJobSerializer implements IModelSerializer {
	private SendMobilityVehicleStatusJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		model = (SendMobilityVehicleStatusJob) context.model;
		String currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusJob";
		String currentNamespacePrefix = "sendMobilityVehicleStatusJob";

		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "sendMobilityVehicleStatusJob",
				"http://www.vw.com/mbb/sendMobilityVehicleStatusJob",
				context.name);

		// Without the inner job the call fails before anything is written. Exceptions from the
		// delegate pass through unchanged because nothing here catches them.
		if (model.hasSendMobilityVehicleStatus()) {
			IModelSerializer serializer = new SendMobilityVehicleStatusJobTypeSerializer();
			nextContext.model = model.getSendMobilityVehicleStatus();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException(
					"Missing required Element sendMobilityVehicleStatus");
		}

		// Return null, if all properties were encoded properly
		return null;
	}
}
