/*
 * Writes a ClampState value as a single EXI element whose text is the value's string form. It
 * takes the writer, namespace and element name from the ExiSerializationContext. I/O and encoder
 * errors are logged under this class's name and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.ClampState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClampStateSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        ClampState model = (ClampState) context.model;
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // A null string form produces a SerializerException that the catch clauses below do
            // not handle, so the caller receives it unlogged.
            if (model.toString()!= null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element clampState");
            }
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Always returns null; the serialized form is in the writer.
        return null;
    }

}
