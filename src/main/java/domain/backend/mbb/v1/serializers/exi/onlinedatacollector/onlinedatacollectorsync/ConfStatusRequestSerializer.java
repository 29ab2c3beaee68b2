/*
 * Implements IModelSerializer for ConfStatusRequest. serialize casts the context, stores the
 * model, builds a child context and returns null, and getDataFormat reads the stored model
 * afterwards. Unlike the other Conf serializers shown, the child context here gets a different
 * namespace and a non-empty prefix.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.onlinedatacollectorsync;

import domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for ConfStatusRequest.
 */
public class ConfStatusRequestSerializer implements IModelSerializer {

    /**
     * Null until serialize runs; getDataFormat dereferences it.
     */
    private ConfStatusRequest model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        model = (ConfStatusRequest)context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineDataCollector";
        String currentNamespacePrefix = "onlineDataCollector";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        return null;
    }
    
    public String getDataFormat() {
        // Joins the prefix, the schema name and "+xml", so schema name "S" gives a string ending
        // in ".S+xml".
        String format = "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
        return format;
    }

}
