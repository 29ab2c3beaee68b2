/*
 * Writes one module link element. Its four required children appear in a fixed order: module, file
 * sizes, file hashes, and a resource link text element. The first three are delegated to
 * ModuleSerializer, FileSizesSerializer and ModuleLinkFileHashesSerializer through one shared
 * child context, whose model and name are reassigned before each call. The resource link is
 * written directly. A missing part throws SerializerException at its position, and writer I/O
 * errors and encoder errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.FileSizesSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemodule.ModuleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ModuleLinkSerializer implements IModelSerializer {
    private ModuleLink model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ModuleLink) context.model;
        ExiSerializationContext nextContext;
        IModelSerializer serializer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";
        String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";
        // One child context serves all three nested calls. Because its model and name are
        // overwritten each time, every delegation must set both before calling serialize.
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
            if (model.hasModule()){
                serializer = new ModuleSerializer();
                nextContext.model = model.getModule();
                // The nested serializer gets its element name through the context, not as an
                // argument.
                nextContext.name = "module";
                serializer.serialize(nextContext);
            }else {
                throw new SerializerException("Missing required Element module");
            }
            if (model.hasFileSizes()){
                // A fresh serializer instance is created for each child, and each instance keeps
                // its own model field.
                serializer = new FileSizesSerializer();
                nextContext.model = model.getFileSizes();
                nextContext.name = "fileSizes";
                serializer.serialize(nextContext);
            }else {
                throw new SerializerException("Missing required Element fileSizes");
            }
            if (model.hasFileHashes()){
                // ModuleLinkFileHashesSerializer opens an element with this name and writes the
                // method attribute, fHDownload and fHDecrypted inside it.
                serializer = new ModuleLinkFileHashesSerializer();
                nextContext.model = model.getFileHashes();
                nextContext.name = "fileHashes";
                serializer.serialize(nextContext);
            }else {
                throw new SerializerException("Missing required Element fileHashes");
            }
            if (model.hasResourceLink()){
                // The resource link is written inline as a text child under the response
                // namespace, not through a nested serializer.
                writer.writeStartElement(nextNamespace, "resourceLink");
                writer.write(model.getResourceLink());
                writer.writeEndElement();
            }else {
                throw new SerializerException("Missing required Element resourceLink");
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
