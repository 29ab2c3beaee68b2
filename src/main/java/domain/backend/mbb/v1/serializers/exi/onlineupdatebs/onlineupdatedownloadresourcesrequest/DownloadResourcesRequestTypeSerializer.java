/*
 * Writes one request-type element through the EXI writer: a start element named by the caller's
 * context, then the required requestedModules child produced by ModuleListSerializer, then the
 * matching end element. The child is written using a second context that carries the request
 * namespace and is handed to the nested serializer. Writer I/O failures and encoder failures are
 * logged and rethrown as SerializerException, with the original exception kept as the cause.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemodule.ModuleListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DownloadResourcesRequestTypeSerializer implements IModelSerializer {
    private DownloadResourcesRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (DownloadResourcesRequestType) context.model;
        ExiSerializationContext nextContext;
        IModelSerializer serializer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest";
        String currentNamespacePrefix = "onlineUpdateDownloadResourcesRequest";
        // The child context shares the writer, so the nested serializer appends its output inside
        // the element opened below.
        nextContext = new ExiSerializationContext(
                context.writer, 
                null,
                "onlineUpdateDownloadResourcesRequest", 
                "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest", 
                context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            // begin context
            writer.writeStartElement(namespace, context.name);
            if (model.hasRequestedModules()){
                serializer = new ModuleListSerializer();
                nextContext.model = model.getRequestedModules();
                // The element name for the child is passed to the nested serializer through the
                // context, set just before the call.
                nextContext.name = "requestedModules";
                serializer.serialize(nextContext);
            }else {
                // This is thrown after the start element has already been written. It is not one
                // of the caught types below, so it reaches the caller unchanged.
                throw new SerializerException("Missing required Element requestedModules");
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
