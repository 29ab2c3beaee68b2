/*
 * Encodes a SystemSignalType as one element whose text is the value's string form. The element
 * name and namespace come from the caller's context. Writer errors of either kind are logged and
 * converted to SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SystemSignalTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Assumes an ExiSerializationContext holding a SystemSignalType; a mismatched context or
        // model throws ClassCastException.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        SystemSignalType model = (SystemSignalType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try {
             writer.writeStartElement(namespace, context.name);
             // If toString returns null, SerializerException is thrown after the start tag has
             // already been emitted.
             if (model.toString() ==  null) {
                 throw new SerializerException("Missing required element systemSignalType");
             }
             // Whatever toString produces becomes the encoded value, with no further mapping.
             writer.write(model.toString());
             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            // The original exception becomes the cause, so the stack trace survives the wrapping.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
