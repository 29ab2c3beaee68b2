/*
 * Implements IModelSerializer for ConfDownloadRequest. serialize casts the context to
 * ExiSerializationContext, stores its model in a field, builds a child context with a fixed
 * namespace and an empty prefix, and returns null. getDataFormat reads the stored model, so it
 * needs a prior serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.onlinedatacollectorsync;

import domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfDownloadRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for ConfDownloadRequest.
 */
public class ConfDownloadRequestSerializer implements IModelSerializer {

    private ConfDownloadRequest model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        model = (ConfDownloadRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineDataCollectorSync";
        String currentNamespacePrefix = "";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        return null;
    }
    
    public String getDataFormat() {
        // The result is the fixed media-type prefix, then the model's schema name, then "+xml", so
        // a schema name "S" gives a string ending in ".S+xml". Called before serialize, model is
        // null and this throws NullPointerException.
        String format = "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
        return format;
    }

}
