/*
 * Unwraps the outer allow-charging-job model and hands its required job to
 * AllowWirelessChargingJobTypeSerializer, writing nothing itself. The child is serialized through
 * a fresh context that shares the caller's writer, so its element lands in the same stream. Only
 * the model is set on that context here, so the child's name and namespace come from the
 * constructor arguments. A missing job stops serialization with a SerializerException before
 * anything is written.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.allowwirelesschargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalAllowChargingJobSerializer implements IModelSerializer
{

	private MbbInternalAllowChargingJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (MbbInternalAllowChargingJob) context.model;

		String currentNamespace = "http://www.vw.com/mbb/allowWirelessChargingJob";
		String currentNamespacePrefix = "allowWirelessChargingJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "allowWirelessChargingJob",
				"http://www.vw.com/mbb/allowWirelessChargingJob", context.name);

		IModelSerializer serializer;
		// Exceptions thrown by the inner serializer are not caught here, so they reach the caller
		// unchanged.
		if (model.hasAllowChargingJob())
		{
			serializer = new AllowWirelessChargingJobTypeSerializer();
			nextContext.model = model.getAllowChargingJob();
			serializer.serialize(nextContext);
		}
		else
		{
			throw new SerializerException("Missing required Element allowChargingJob");
		}
		return null;
	}
}
