/*
 * Serializes the lock result request by requiring its lockResult body and delegating it to the
 * shared fazit4mycar result request type serializer through a child context on the same writer.
 * serialize stores the model in a field, and getDataFormat builds the media type from that stored
 * model's schema name, so serialize has to come first. The method returns null; its only effect is
 * what the delegated serializer writes.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestTypeSerializer;

/**
 * @Description serializer helper class for
 *              ProtectedFunctionResultRequest.java
 *
 */
public class ProtectedFunctionResultRequestSerializer implements
        IModelSerializer {
    private ProtectedFunctionResultRequest model = null;

    /*
     * (non-Javadoc)
     *
     * @see IModelSerializer#serialize (SerializationContext)
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        {
            ExiSerializationContext context = (ExiSerializationContext) serializationContext;
            model = (ProtectedFunctionResultRequest) context.model;

            String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
            String currentNamespacePrefix = "fazit4mycar";

            ExiSerializationContext nextContext = new ExiSerializationContext(
                    context.writer, null, "fazit4mycar",
                    "http://www.vw.com/mbb/fazit4mycar", context.name);

            // Without a lockResult the request cannot be encoded, so this throws before the
            // delegate opens any element.
            if (model.hasLockResult()) {
                IModelSerializer serializer = new ProtectedFunctionResultRequestTypeSerializer();
                nextContext.model = model.getLockResult();
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException(
                        "Missing required Element lockResult");
            }
        }

        return null;
    }

    /**
     * A schema name of, say, x yields the fixed prefix followed by x and then +xml; the call
     * throws NullPointerException if serialize has not yet set the model.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }

}
