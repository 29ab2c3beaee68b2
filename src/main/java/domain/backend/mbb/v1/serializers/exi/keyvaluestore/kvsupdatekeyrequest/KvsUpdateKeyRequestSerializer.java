/*
 * Unwraps an update-key request and passes its required inner object to
 * KvsUpdateKeyRequestTypeSerializer on a child context that shares the same writer. getDataFormat
 * builds a media type from the model's schema name, and because only serialize stores the model,
 * it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsupdatekeyrequest;

import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for the {@link KvsUpdateKeyRequest} model.
*/
public class KvsUpdateKeyRequestSerializer implements IModelSerializer {

    /**
     * Null until serialize runs.
     */
    private KvsUpdateKeyRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = ((KvsUpdateKeyRequest) context.model);
        String currentNamespace = "http://www.vw.com/mbb/kvsUpdateKeyRequest";
        String currentNamespacePrefix = "kvsUpdateKeyRequest";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "kvsUpdateKeyRequest", "http://www.vw.com/mbb/kvsUpdateKeyRequest", context.name);

        if (model.hasKvsUpdateKeyRequest()) {
            IModelSerializer serializer = new KvsUpdateKeyRequestTypeSerializer();
            nextContext.model = model.getKvsUpdateKeyRequest();
            serializer.serialize(nextContext);
        } else {
            // Without the inner object there is nothing to encode, so nothing is written and the
            // call fails.
            throw new SerializerException("Missing required Element kvsUpdateKeyRequest");
        }

        return null;
    }

    public String getDataFormat() {
        // Places the model's schema name between a fixed vendor prefix and the "+xml" suffix.
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
