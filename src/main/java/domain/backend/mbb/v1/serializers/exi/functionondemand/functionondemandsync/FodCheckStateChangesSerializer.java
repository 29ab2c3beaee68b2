/*
 * Keeps the function-on-demand check-state-changes model taken from an EXI serialization context
 * and reports the media type for it. serialize stores the model, writes nothing to the context's
 * writer and returns null. getDataFormat reads that stored model, so serialize must have run on
 * the same instance first.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.functionondemandsync;

import domain.backend.mbb.v1.models.functionondemand.functionondemandsync.FodCheckStateChanges;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodCheckStateChangesSerializer implements IModelSerializer {

    /**
     * Set by serialize and null until then; getDataFormat dereferences it.
     */
    private FodCheckStateChanges model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (FodCheckStateChanges)context.model;

        String currentNamespace = "http://www.vw.com/mbb/fodCheckStateChanges";
        String currentNamespacePrefix = "fodCheckStateChanges";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodCheckStateChanges", "http://www.vw.com/mbb/fodCheckStateChanges", context.name);

        return null;
    }

    public String getDataFormat() {
        // Puts the model's schema name between the fixed prefix and the "+xml" suffix, so the
        // result changes with the model last passed to serialize.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
