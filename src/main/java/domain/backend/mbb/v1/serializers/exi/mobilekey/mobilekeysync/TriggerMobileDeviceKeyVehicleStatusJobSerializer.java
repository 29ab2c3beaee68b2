/*
 * Serializes a trigger-job model by passing its one required child to
 * TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer, and writes no element of its own. It
 * builds a fresh context that shares the caller's writer and element name but carries this
 * schema's namespace and prefix. The child therefore writes its element under the name the caller
 * chose. The method always returns null, and a missing child ends in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer;

public class TriggerMobileDeviceKeyVehicleStatusJobSerializer implements IModelSerializer {

	/**
	 * Reassigned from the context on every serialize call, so one instance holds only the model of
	 * its latest call.
	 */
	private TriggerMobileDeviceKeyVehicleStatusJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		String currentNamespace, currentNamespacePrefix;
		IModelSerializer serializer;
		ExiSerializationContext eSerializationContext, eSerializationContextLocal;
		
		// Cast received object into a ExiSerializationContext
		eSerializationContextLocal = (ExiSerializationContext) serializationContext;
		
		// Cast the model object into concrete implementation
		model = (TriggerMobileDeviceKeyVehicleStatusJob) eSerializationContextLocal.model;
		
		// Namespace and Namespace Prefix
		currentNamespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
		currentNamespacePrefix = "triggerMobileDeviceKeyVehicleStatusJob";

		// Temporary context to keep the model and ease track of parent's namespace
		eSerializationContext = new ExiSerializationContext(eSerializationContextLocal.writer, null, 
				currentNamespacePrefix, 
				currentNamespace,
				eSerializationContextLocal.name);

		// TriggerMobileDeviceKeyVehicleStatus
		if (model.hasTriggerMobileDeviceKeyVehicleStatus()) {
			serializer = new TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer();
			// The temporary context is created with a null model, so the child model must be set
			// here before the child serializer reads it.
			eSerializationContext.model = model.getTriggerMobileDeviceKeyVehicleStatus();
			serializer.serialize(eSerializationContext);
		} else {
			// Nothing has been written to the writer at this point, so a missing child fails
			// before any output is produced.
			throw new SerializerException("Missing required Element triggerMobileDeviceKeyVehicleStatus");
		}
		
		// All good
		return null;
	}
}
