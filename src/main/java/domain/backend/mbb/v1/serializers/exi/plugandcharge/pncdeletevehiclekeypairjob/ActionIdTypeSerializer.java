/*
 * Writes an action identifier as one text-only element. It writes a start tag under the context's
 * namespace and name, the model's string form as content, and the end tag. It keeps no state
 * between calls and reads its model straight from the context.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.ActionIdType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ActionIdTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        ActionIdType model = (ActionIdType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
            // The caller supplies the name and namespace. The job serializer sets the name to
            // actionId before calling.
            writer.writeStartElement(namespace, context.name);
            // The content is whatever toString returns for the model. A null result is treated as
            // a missing element.
            if(model.toString()  != null) {
                writer.write( model.toString() );
            } else {
                throw new SerializerException("Missing required element actionIdType");
            }
            // Reached only after the text is written. A missing value leaves the method before the
            // element is closed.
            writer.writeEndElement();

        } catch (IOException e) {
            // I/O and encoder errors are logged under this class name and rethrown as
            // SerializerException with the cause attached.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}
