/*
 * Writes one key type value as a text-only EXI element whose name and namespace come from the
 * incoming context. The text is the model's toString. I/O and encoder errors are logged and
 * wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.smskeyexchange;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.KeyTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KeyTypeTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        KeyTypeType model = (KeyTypeType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // A null string from toString throws SerializerException after the start element is
            // already written, leaving that element open on the writer.
            if (model.toString() != null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element keyTypeType");
            }

            // Closing happens only on the success path; on any exception the element stays open.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }
}
