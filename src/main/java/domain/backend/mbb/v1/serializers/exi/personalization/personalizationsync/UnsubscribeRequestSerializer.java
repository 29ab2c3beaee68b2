/*
 * Handles an unsubscribe request that has no content: serialize casts and keeps the context's
 * model but emits nothing to the EXI writer and returns null. The kept model is what getDataFormat
 * uses to form the media type from its schema name, so that call depends on serialize having run.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.personalizationsync;

import domain.backend.mbb.v1.models.personalization.personalizationsync.UnsubscribeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class UnsubscribeRequestSerializer implements IModelSerializer {


    /**
     * Null until serialize stores the context's model.
     */
    private UnsubscribeRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (UnsubscribeRequest) context.model;
        String currentNamespace = "http://www.vw.com/mbb/personalization";
        String currentNamespacePrefix = "personalization";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "personalization", "http://www.vw.com/mbb/personalization", context.name);

        // Nothing is written for this request.
        return null;
    }

    public String getDataFormat() {
        // Throws NullPointerException if called before serialize has set the model.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
