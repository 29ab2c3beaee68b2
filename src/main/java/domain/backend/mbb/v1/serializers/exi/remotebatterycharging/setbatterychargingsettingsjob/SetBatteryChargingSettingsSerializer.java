/*
 * Writes one set-charging-settings element: the start tag under the caller's namespace and name,
 * an optional xsi:type, a required chargeMaxCurrent child, an optional wirelessChargingSystemState
 * child handed to SystemStateTypeSerializer, then the end tag. Children use the namespace held by
 * nextContext. The nested serializer shares the same Writer, so its output lands between this
 * element's start and end tags. I/O and encoder errors are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.setbatterychargingsettingsjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob.SetBatteryChargingSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SetBatteryChargingSettingsSerializer implements IModelSerializer {
    private SetBatteryChargingSettings model = null;

    @Override
    public Object serialize(final SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (SetBatteryChargingSettings) context.model;
        String currentNamespace = "http://www.vehicle-backend.example/mbb/setBatteryChargingSettingsJob";
        String currentNamespacePrefix = "setBatteryChargingSettingsJob";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // For an xsiType of X the attribute value is {currentNamespace}X; a null xsiType
                // writes no attribute.
                writer.write("{" + currentNamespace + "}" + context.xsiType);
            }
            if (model.hasChargeMaxCurrent()) {
                writer.writeStartElement(nextNamespace, "chargeMaxCurrent");
                // The value is boxed in a Long and turned into its decimal text, so a current of
                // 16 is written as the characters 16.
                writer.write(String.valueOf(new Long(model.getChargeMaxCurrent())));
                writer.writeEndElement();
            } else {
                // The handlers below do not catch this exception, so it leaves the method
                // unchanged, after the start tag has already been written.
                throw new SerializerException("Missing required Element chargeMaxCurrent");
            }
            if (model.hasWirelessChargingSystemState()) {
                IModelSerializer serializer = new SystemStateTypeSerializer();
                nextContext.model = model.getWirelessChargingSystemState();
                // nextContext was created with the parent's element name, so the child name must
                // be set before handing off, or the child would receive the parent's name.
                nextContext.name = "wirelessChargingSystemState";
                serializer.serialize(nextContext);
            }
            // Closes the settings element; the tags balance only if the nested serializer ends
            // every element it starts.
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
