/*
 * Serializes the outer reset-to-default job model by handing its single required child to
 * ResetRemoteBatteryChargingToDefaultSerializer, which writes the actual element. It adds no
 * element of its own. The same writer and element name flow into a fresh ExiSerializationContext
 * that carries this job's namespace and prefix, so the child's output appears under the name the
 * caller chose.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.MbbInternalResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalResetRemoteBatteryChargingToDefaultSerializer implements IModelSerializer {
    private MbbInternalResetRemoteBatteryChargingToDefault model = null;

    @Override
    public Object serialize(final SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalResetRemoteBatteryChargingToDefault) context.model;
        String currentNamespace = "http://www.vw.com/mbb/resetRemoteBatteryChargingToDefaultJob";
        String currentNamespacePrefix = "resetRemoteBatteryChargingToDefaultJob";

        // The new context starts with a null model, which is filled in only once the child is
        // known to be present.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        if (model.hasResetRemoteBatteryChargingToDefault()) {
            IModelSerializer serializer = new ResetRemoteBatteryChargingToDefaultSerializer();
            nextContext.model = model.getResetRemoteBatteryChargingToDefault();
            serializer.serialize(nextContext);
        } else {
            // Nothing has been written yet when this is thrown, so a rejected model leaves the
            // writer untouched.
            throw new SerializerException("Missing required Element resetRemoteBatteryChargingToDefault");
        }
        return null;
    }
}
