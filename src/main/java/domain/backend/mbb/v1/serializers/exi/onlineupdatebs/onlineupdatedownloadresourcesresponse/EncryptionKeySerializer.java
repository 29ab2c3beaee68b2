/*
 * Writes an encryption key element in this order: a start element under the caller's namespace and
 * name, a required method attribute, the key value as the element's text, and the end element.
 * Both the attribute and the value are mandatory, and a missing one raises SerializerException at
 * that point. Writer I/O errors and encoder errors are logged and wrapped in SerializerException,
 * with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKey;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EncryptionKeySerializer implements IModelSerializer {
    private EncryptionKey model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (EncryptionKey) context.model;
        ExiSerializationContext nextContext;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";
        String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";
        // Only this context's namespace is used here, to qualify the attribute. No nested
        // serializer receives it.
        nextContext = new ExiSerializationContext(
                context.writer, 
                null,
                "onlineUpdateDownloadResourcesResponse", 
                "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", 
                context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            // begin context
            writer.writeStartElement(namespace, context.name);
            if (model.hasMethod()){
                // The attribute is written directly after the start element and before any text
                // content, which is the order that attributes and content take in the stream.
                writer.writeAttribute(nextNamespace, "method");
                // The attribute value follows the writeAttribute call as a separate write.
                writer.write(model.getMethod());
            }else {
                throw new SerializerException("Missing required Element method");
            }
            if (model.hasPrimitiveTypeValue()) {
                // The key value becomes the element's text content. If the value is absent, the
                // text-node error is raised instead of writing an empty element.
                writer.write(model.getPrimitiveTypeValue());
            }else {
                throw new SerializerException("Empty TEXT Node in required Element encryptionKey");
            }
            // end context
            writer.writeEndElement();
        }catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }
        return null;
    }
}
