/*
 * Serializes the outer start-charging job by passing its required inner start element to
 * StartBatteryChargingSerializer. It reuses the caller's writer and element name in a new context
 * that carries this job's namespace and prefix, and emits no element of its own.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.startbatterychargingjob;

import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.MbbInternalStartBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalStartBatteryChargingSerializer implements IModelSerializer {
    private MbbInternalStartBatteryCharging model = null;

    @Override
    public Object serialize(final SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalStartBatteryCharging) context.model;
        String currentNamespace = "http://www.vw.com/mbb/startBatteryChargingJob";
        String currentNamespacePrefix = "startBatteryChargingJob";

        // The new context starts with a null model, which is set below only once presence is
        // confirmed.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        if (model.hasStartBatteryCharging()) {
            IModelSerializer serializer = new StartBatteryChargingSerializer();
            nextContext.model = model.getStartBatteryCharging();
            serializer.serialize(nextContext);
        } else {
            // Without the inner element the call throws SerializerException before writing
            // anything; there is no default to fall back on.
            throw new SerializerException("Missing required Element startBatteryCharging");
        }
        return null;
    }
}
