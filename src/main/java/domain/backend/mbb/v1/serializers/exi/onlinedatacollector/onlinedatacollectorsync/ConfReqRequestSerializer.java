/*
 * Implements IModelSerializer for ConfReqRequest. serialize requires an ExiSerializationContext,
 * since any other type fails the cast with ClassCastException; it keeps the context's model in a
 * field and returns null. getDataFormat derives a media type from whichever model the latest
 * serialize call stored.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.onlinedatacollectorsync;

import domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfReqRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for ConfReqRequest.
 */
public class ConfReqRequestSerializer implements IModelSerializer {

    /**
     * Set only by serialize, and replaced on each call, so getDataFormat reflects the most recent
     * model.
     */
    private ConfReqRequest model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        model = (ConfReqRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineDataCollectorSync";
        String currentNamespacePrefix = "";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        return null;
    }
    
    public String getDataFormat() {
        // Concatenates the prefix, the schema name and "+xml", so schema name "S" ends in
        // ".S+xml". A null model, meaning serialize has not run, throws NullPointerException here.
        String format = "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
        return format;
    }

}
