/*
 * Unwraps the outer charging mode selection job model and passes its required job to
 * ChargingModeSelectionJobTypeSerializer, writing nothing itself. The nested context shares the
 * caller's writer and only its model is set here, so the child element's name and namespace come
 * from the constructor arguments. A missing job throws SerializerException before any output is
 * written.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalChargingModeSelectionJobSerializer implements IModelSerializer
{

	private MbbInternalChargingModeSelectionJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (MbbInternalChargingModeSelectionJob) context.model;

		String currentNamespace = "http://www.vw.com/mbb/chargingModeSelectionJob";
		String currentNamespacePrefix = "chargingModeSelectionJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "chargingModeSelectionJob",
				"http://www.vw.com/mbb/chargingModeSelectionJob", context.name);

		IModelSerializer serializer;
		if (model.hasChargingModeSelectionJob())
		{
			serializer = new ChargingModeSelectionJobTypeSerializer();
			nextContext.model = model.getChargingModeSelectionJob();
			// Exceptions from the job serializer, including its own missing-state check, pass
			// through unchanged.
			serializer.serialize(nextContext);
		}
		else
		{
			throw new SerializerException("Missing required Element chargingModeSelectionJob");
		}
		return null;
	}
}
