/*
 * Entry point for turning a download-resources request model into EXI. It takes the request from
 * the incoming context and passes its single required resource request to
 * DownloadResourcesRequestTypeSerializer, which writes the actual element. The child context it
 * builds shares the caller's writer and element name but carries the request namespace strings.
 * getDataFormat builds a media type from the model stored during serialize, so it depends on
 * serialize having been called first.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class DownloadResourcesRequestSerializer implements IModelSerializer {
    /**
     * Assigned on every serialize call and read afterwards by getDataFormat; it stays null until
     * serialize has run.
     */
    private DownloadResourcesRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (DownloadResourcesRequest) context.model;
        ExiSerializationContext nextContext;
        IModelSerializer serializer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest";
        String currentNamespacePrefix = "onlineUpdateDownloadResourcesRequest";
        // The child context keeps the caller's writer and element name, so the delegate writes
        // into the same output stream. Only the namespace strings and the model differ, and the
        // model is filled in below.
        nextContext = new ExiSerializationContext(
                context.writer, 
                null,
                "onlineUpdateDownloadResourcesRequest", 
                "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest", 
                context.name);
        // Nothing is written at this level. If the resource request is absent, the exception is
        // raised before any output reaches the writer.
        if (model.hasResourceRequest()){
            serializer = new DownloadResourcesRequestTypeSerializer();
            nextContext.model = model.getResourceRequest();
            serializer.serialize(nextContext);
        }else {
            throw new SerializerException("Missing required Element resourceRequest");
        }
        return null;
    }

    public String getDataFormat(){
        // The result is built from the stored model's schema name, so for a schema name X it is
        // application/vnd.vwg.mbb.X+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
