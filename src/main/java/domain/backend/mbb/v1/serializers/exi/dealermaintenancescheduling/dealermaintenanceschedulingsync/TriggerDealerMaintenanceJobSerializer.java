/*
 * Unwraps a TriggerDealerMaintenanceJob and hands its triggerDealerMaintenanceJob content to
 * TriggerDealerMaintenanceJobTypeSerializer. It does this through a new context that shares the
 * caller's writer and element name but carries this schema's namespace and prefix. Nothing is
 * written here directly; a missing child throws SerializerException, and success returns null.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.TriggerDealerMaintenanceJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobTypeSerializer;

public class TriggerDealerMaintenanceJobSerializer implements IModelSerializer {
	// model
	private TriggerDealerMaintenanceJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext serializationCxt = (ExiSerializationContext) serializationContext;
		this.model = (TriggerDealerMaintenanceJob) serializationCxt.model;

		String currentNamespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";
		String currentNamespacePrefix = "triggerDealerMaintenanceJob";

		ExiSerializationContext datatypeSerializationCxt = new ExiSerializationContext(serializationCxt.writer, null,
				currentNamespacePrefix, currentNamespace, serializationCxt.name);

		//TriggerDealerMaintenanceJob.triggerDealerMaintenanceJob
		//Check if the required element triggerDealerMaintenanceJob is present
		//if not throw new SerializerException()
		if (model.hasTriggerDealerMaintenanceJob()) {
			IModelSerializer triggerDealerMaintenanceJobSerializer = new TriggerDealerMaintenanceJobTypeSerializer();

			datatypeSerializationCxt.model = model.getTriggerDealerMaintenanceJob();
			// The name is left as the caller's, so the delegated serializer's outer element keeps
			// that name.
			triggerDealerMaintenanceJobSerializer.serialize(datatypeSerializationCxt);

		} else {
			// The model itself must be non-null; a null model fails earlier with
			// NullPointerException.
			throw new SerializerException("Missing required Element triggerDealerMaintenanceJob");
		}

    	return null;
	}

}
