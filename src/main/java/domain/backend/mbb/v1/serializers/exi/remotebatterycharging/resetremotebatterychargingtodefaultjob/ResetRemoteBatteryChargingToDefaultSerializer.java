/*
 * Writes the reset-to-default job as one empty EXI element through the shared Writer: a start
 * element under the namespace and name from the incoming context, an optional xsi:type attribute,
 * and the matching end element. The model is cast and stored, but none of its contents are read,
 * so every input produces the same element shape. I/O and encoder failures are logged and rethrown
 * as SerializerException, keeping the cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.resetremotebatterychargingtodefaultjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob.ResetRemoteBatteryChargingToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ResetRemoteBatteryChargingToDefaultSerializer implements IModelSerializer {
    private ResetRemoteBatteryChargingToDefault model = null;

    @Override
    public Object serialize(final SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (ResetRemoteBatteryChargingToDefault) context.model;
        String currentNamespace = "http://www.vehicle-backend.example/mbb/resetRemoteBatteryChargingToDefaultJob";
        String currentNamespacePrefix = "resetRemoteBatteryChargingToDefaultJob";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        try {
            // The element takes its namespace from the caller's context, not from
            // currentNamespace, which is used only inside the xsi:type value.
            writer.writeStartElement(namespace, context.name);
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The type value is written in {namespace}local form, so an xsiType of X becomes
                // {currentNamespace}X. With a null xsiType no attribute is written.
                writer.write("{" + currentNamespace + "}" + context.xsiType);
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
