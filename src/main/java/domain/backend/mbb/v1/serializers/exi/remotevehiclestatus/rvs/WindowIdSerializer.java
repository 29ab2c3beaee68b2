/*
 * Writes a WindowId value as one EXI element whose text content is the value's string form. The
 * caller supplies the writer, namespace and element name through an ExiSerializationContext, and
 * WindowStateSerializer calls it with the name windowId in the rvs namespace. Encoder and I/O
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowId;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowIdSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        WindowId model = (WindowId) context.model;
        Writer writer = ((Writer) context.writer);
        String namespace = context.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // The SerializerException thrown in the else branch is not an IOException or
            // EFXException, so the catch clauses below let it pass to the caller without logging.
            if (model.toString()!= null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element windowId");
            }
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Nothing is returned; the result exists only in the writer's output stream.
        return null;
    }

}
