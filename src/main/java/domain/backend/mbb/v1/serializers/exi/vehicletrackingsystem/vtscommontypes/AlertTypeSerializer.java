/*
 * Emits an AlertType as one element named and namespaced by the caller's context, with the value's
 * string form as its only content. I/O and EXI encoder failures are logged and then wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AlertTypeSerializer implements IModelSerializer {
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Both casts rely on the caller pairing this serializer with an ExiSerializationContext
        // that holds an AlertType model.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        AlertType model = (AlertType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try {
             writer.writeStartElement(namespace, context.name);
             // A null string raises SerializerException after the start tag has already been
             // written.
             if (model.toString() ==  null) {
                 throw new SerializerException("Missing required element alertType");
             }
             // The text written is the model's toString result, so that method determines the
             // encoded value.
             writer.write(model.toString());
             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            // The message and cause of the I/O failure are kept in the rethrown
            // SerializerException.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
