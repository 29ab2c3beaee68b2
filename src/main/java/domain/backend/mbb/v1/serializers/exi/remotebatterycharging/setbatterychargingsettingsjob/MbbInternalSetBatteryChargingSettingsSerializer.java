/*
 * Serializes the outer set-charging-settings job by checking that its required inner settings
 * element exists and passing it to SetBatteryChargingSettingsSerializer with the same writer and
 * element name. The wrapper writes nothing itself; it only supplies this job's namespace and
 * prefix in the new context that the child reads.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.MbbInternalSetBatteryChargingSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSetBatteryChargingSettingsSerializer implements IModelSerializer {
    private MbbInternalSetBatteryChargingSettings model = null;

    @Override
    public Object serialize(final SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalSetBatteryChargingSettings) context.model;
        String currentNamespace = "http://www.vw.com/mbb/setBatteryChargingSettingsJob";
        String currentNamespacePrefix = "setBatteryChargingSettingsJob";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        // A missing settings element is rejected with SerializerException before any output, so
        // nothing partial reaches the writer.
        if (model.hasSetBatteryChargingSettings()) {
            IModelSerializer serializer = new SetBatteryChargingSettingsSerializer();
            nextContext.model = model.getSetBatteryChargingSettings();
            serializer.serialize(nextContext);
        } else {
            throw new SerializerException("Missing required Element setBatteryChargingSettings");
        }
        // The return value is always null; all results go to the writer.
        return null;
    }
}
