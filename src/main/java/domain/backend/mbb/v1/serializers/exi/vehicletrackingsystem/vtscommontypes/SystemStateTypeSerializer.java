/*
 * Serializes a SystemStateType into a single element with text content, named and namespaced by
 * the caller's context. Failures from the EXI writer are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SystemStateTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The caller must supply an ExiSerializationContext whose model is a SystemStateType, or
        // the cast fails.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        SystemStateType model = (SystemStateType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try {
             writer.writeStartElement(namespace, context.name);
             // A null string is rejected only after writeStartElement has run, so the writer
             // already holds the open element.
             if (model.toString() ==  null) {
                 throw new SerializerException("Missing required element systemStateType");
             }
             // The value is written as the element's text, in the form that toString returns.
             writer.write(model.toString());
             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            // Logging happens before the rethrow, and the same pattern applies to the encoder
            // error below.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
