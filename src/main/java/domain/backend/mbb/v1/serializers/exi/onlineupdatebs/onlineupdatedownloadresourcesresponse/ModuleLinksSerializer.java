/*
 * Writes a module-links container element with one moduleLink child for each entry in the model's
 * list. Each child is produced by a new ModuleLinkSerializer working through a shared child
 * context. Unlike most parts of the response, the list is optional: when the model has no module
 * links, the container is still written, just empty. Writer I/O errors and encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ModuleLinksSerializer implements IModelSerializer {
    private ModuleLinks model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ModuleLinks) context.model;
        ExiSerializationContext nextContext;
        IModelSerializer serializer;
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
            List elementList;
            Iterator itr;
            // There is no else branch here, so absence is allowed. It produces an empty container
            // rather than an exception.
            if (model.hasModuleLink()) {
                elementList = model.getModuleLink();
                itr = elementList.iterator();
                // The output follows the list's iteration order. For example, a list of two links
                // yields two moduleLink elements in that same order inside this container.
                while (itr.hasNext()){
                    // The list is raw, so each item is cast. An entry of another type would throw
                    // ClassCastException, which none of the handlers below catch.
                    nextContext.model = (ModuleLink) itr.next();
                    nextContext.name = "moduleLink";
                    // A new serializer is created for each item, because the serializer stores the
                    // model it is writing in a field.
                    serializer = new ModuleLinkSerializer();
                    serializer.serialize(nextContext);
                }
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
