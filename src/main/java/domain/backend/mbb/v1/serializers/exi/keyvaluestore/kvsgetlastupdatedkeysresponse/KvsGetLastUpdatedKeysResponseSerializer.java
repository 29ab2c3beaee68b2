/*
 * Unwraps a last-updated-keys response and hands its one required inner object to
 * KvsGetLastUpdatedKeysResponseTypeSerializer, which writes the actual element. serialize stores
 * the model in a field that getDataFormat reads, so getDataFormat works only after serialize has
 * run.
 */
package domain.backend.mbb.v1.serializers.exi.keyvaluestore.kvsgetlastupdatedkeysresponse;

import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for the {@link KvsGetLastUpdatedKeysResponse} model.
*/
public class KvsGetLastUpdatedKeysResponseSerializer implements IModelSerializer {

    /**
     * Stays null until serialize sets it, so calling getDataFormat first throws a
     * NullPointerException.
     */
    private KvsGetLastUpdatedKeysResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = ((KvsGetLastUpdatedKeysResponse) context.model);
        String currentNamespace = "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse";
        String currentNamespacePrefix = "kvsGetLastUpdatedKeysResponse";
        // Built on the same writer, so the type serializer appends to the stream the caller
        // opened; its model is filled in just before the call below.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "kvsGetLastUpdatedKeysResponse", "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse", context.name);

        if (model.hasKvsGetLastUpdatedKeysResponse()) {
            IModelSerializer serializer = new KvsGetLastUpdatedKeysResponseTypeSerializer();
            nextContext.model = model.getKvsGetLastUpdatedKeysResponse();
            serializer.serialize(nextContext);
        } else {
            // A wrapper without its inner object cannot be encoded, so the call fails before
            // anything is written.
            throw new SerializerException("Missing required Element kvsGetLastUpdatedKeysResponse");
        }

        return null;
    }

    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }

}
