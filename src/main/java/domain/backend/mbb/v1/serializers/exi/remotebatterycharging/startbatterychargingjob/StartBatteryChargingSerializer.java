/*
 * Writes one start-charging element: a start tag under the caller's namespace and name, an
 * optional xsi:type, then chargeMaxCurrent and wirelessChargingSystemState children, both
 * optional, and the end tag. The children are written with nextContext's namespace, and the
 * system-state child is handed to SystemStateTypeSerializer over the same Writer. The shape
 * matches SetBatteryChargingSettingsSerializer, except that a missing maximum current is skipped
 * instead of rejected. I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.startbatterychargingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob.StartBatteryCharging;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StartBatteryChargingSerializer implements IModelSerializer {
    private StartBatteryCharging model = null;

    @Override
    public Object serialize(final SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (StartBatteryCharging) context.model;
        String currentNamespace = "http://www.vehicle-backend.example/mbb/startBatteryChargingJob";
        String currentNamespacePrefix = "startBatteryChargingJob";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // An xsiType of X yields the value {currentNamespace}X; null means no attribute is
                // written.
                writer.write("{" + currentNamespace + "}" + context.xsiType);
            }
            // When the current is absent, the element is simply left out, so a model with neither
            // field produces an empty element.
            if (model.hasChargeMaxCurrent()) {
                writer.writeStartElement(nextNamespace, "chargeMaxCurrent");
                // The value is boxed as a Long and written as decimal text, so 32 becomes the
                // characters 32.
                writer.write(String.valueOf(new Long(model.getChargeMaxCurrent())));
                writer.writeEndElement();
            }
            if (model.hasWirelessChargingSystemState()) {
                IModelSerializer serializer = new SystemStateTypeSerializer();
                nextContext.model = model.getWirelessChargingSystemState();
                // Overrides the parent's element name copied into nextContext, so the child is
                // written under this name.
                nextContext.name = "wirelessChargingSystemState";
                serializer.serialize(nextContext);
            }
            writer.writeEndElement();
        }
        catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (final EFXException e2) {
            Log.e(this.getClass().getName(), "EXI encoder error", e2);
            throw new SerializerException(e2.getMessage(), e2);
        }
        return null;
    }
}
