/*
 * Entry point for turning a download-resources response model into EXI. It takes the response from
 * the context and hands its required downloadResources part to
 * OnlineUpdateDownloadResponseTypeSerializer, which writes the element tree. The child context
 * reuses the caller's writer and element name and carries the response namespace strings.
 * getDataFormat reads the model kept by serialize, so it depends on serialize having been called
 * first.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class DownloadResponseSerializer implements IModelSerializer {
    /**
     * Filled in by serialize and kept so that getDataFormat can read the schema name later; it is
     * null before then.
     */
    private DownloadResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (DownloadResponse) context.model;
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
        // If downloadResources is missing, serialization fails before anything is written to the
        // writer.
        if (model.hasDownloadResources()){
            serializer = new OnlineUpdateDownloadResponseTypeSerializer();
            nextContext.model = model.getDownloadResources();
            serializer.serialize(nextContext);
        }else {
            throw new SerializerException("Missing required Element downloadResources");
        }
        return null;
    }

    public String getDataFormat(){
        // The result is built from the stored model's schema name, so a schema name X gives
        // application/vnd.vwg.mbb.X+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
