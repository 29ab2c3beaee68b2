/*
 * Writes one OLBeventType model as a single element whose text is the model's string form, using
 * the EXI writer held by the context. The element takes both its name and its namespace from the
 * caller's context, so the enclosing serializer decides what it is called and where it sits.
 * Writer and encoder failures come back to the caller as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbooktriprecordrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBeventType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 *
 * @see {@link OLBeventType}
 */
public class OLBeventTypeSerializer implements IModelSerializer {

    /**
     * Serializes model into stream.
     * @param serializationContext Serialization context.
     * @throws SerializerException If any serialization error occurs.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // The cast assumes the caller put an OLBeventType in context.model; any other type fails
        // here with ClassCastException before anything is written.
        final OLBeventType model = (OLBeventType) context.model;

        Writer writer = context.writer;
        // There is no namespace of its own: the element is written in whatever namespace the
        // parent passed in.
        final String namespace = context.namespace;

        try {
            // open current element
            writer.writeStartElement(namespace, context.name);

            // actual element
            if(model.toString() != null) {
                // The text content is exactly model.toString(), so its form is whatever
                // OLBeventType produces.
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element OLBeventType");
            }

            // close element
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            // The underlying exception is kept as the cause, so callers still see the I/O failure.
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // success - everything serialized!
        return null;
    }

}
