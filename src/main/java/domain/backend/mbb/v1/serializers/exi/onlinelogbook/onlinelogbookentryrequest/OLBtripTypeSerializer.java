/*
 * Writes an OLBtripType as one element, named by the caller's context.name in the caller's
 * namespace, whose only content is the model's toString text. It uses no field and no child
 * context. A null toString result becomes a SerializerException, and writer I/O or EXI encoder
 * failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBtripType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for OLBtripType.
 */
public class OLBtripTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        OLBtripType model = (OLBtripType)context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try {            // Serialize OLBtripType
            writer.writeStartElement(namespace, context.name);
            // The element has already been opened at this point, so this failure leaves an
            // unclosed start element in the writer's output.
            if (model.toString() == null) {
                throw new SerializerException("Missing required element OLBtripType");
            }
            // toString is evaluated again for the content; a trip type whose toString returns "Y"
            // is written as the text "Y".
            writer.write(model.toString());
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            // The log tag is this class's name; the wrapper keeps the original message and cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
