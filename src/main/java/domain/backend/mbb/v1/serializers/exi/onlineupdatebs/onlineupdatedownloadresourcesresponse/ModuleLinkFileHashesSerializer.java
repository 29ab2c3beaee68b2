/*
 * Writes the file-hashes element of a module link. Inside a start and end element named by the
 * caller's context, it writes a required method attribute, then two required text children,
 * fHDownload followed by fHDecrypted. The attribute and both children use the response namespace
 * held by a secondary context. A missing part throws SerializerException at once, so later parts
 * are not written. Writer I/O errors and encoder errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinkFileHashes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ModuleLinkFileHashesSerializer implements IModelSerializer {
    private ModuleLinkFileHashes model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ModuleLinkFileHashes) context.model;
        ExiSerializationContext nextContext;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";
        String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";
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
            // The attribute comes first because it belongs to the element just opened and must
            // precede its child elements.
            if (model.hasMethod()){
                writer.writeAttribute(nextNamespace, "method");
                writer.write(model.getMethod());
            }else {
                throw new SerializerException("Missing required Element method");
            }
            if (model.hasFHDownload()){
                // Each child is written as a complete element: start tag, text value, end tag.
                writer.writeStartElement(nextNamespace, "fHDownload");
                writer.write(model.getFHDownload());
                writer.writeEndElement();
            }else {
                throw new SerializerException("Missing required Element fHDownload");
            }
            // This check runs only after fHDownload has been written, which fixes the output order
            // as fHDownload then fHDecrypted.
            if (model.hasFHDecrypted()){
                writer.writeStartElement(nextNamespace, "fHDecrypted");
                writer.write(model.getFHDecrypted());
                writer.writeEndElement();
            }else {
                throw new SerializerException("Missing required Element fHDecrypted");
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
