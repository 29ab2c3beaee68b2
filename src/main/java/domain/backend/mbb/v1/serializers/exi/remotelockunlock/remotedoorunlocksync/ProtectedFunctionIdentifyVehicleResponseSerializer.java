/*
 * Serializes the vehicle identification response: it requires the identifyVehicleResponse body and
 * hands it, in a child context, to the shared fazit4mycar response type serializer, which does all
 * the writing. The response model is kept in a field so that getDataFormat, called after serialize
 * on the same instance, can read its schema name. An absent body stops serialization with
 * SerializerException, and this class writes nothing itself.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseTypeSerializer;

/**
 * @Description serializer helper class for
 *              ProtectedFunctionIdentifyVehicleResponse.java
 *
 */
public class ProtectedFunctionIdentifyVehicleResponseSerializer implements
        IModelSerializer {
    private ProtectedFunctionIdentifyVehicleResponse model = null;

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
            model = (ProtectedFunctionIdentifyVehicleResponse) context.model;

            String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
            String currentNamespacePrefix = "fazit4mycar";

            // Only the model is filled in after construction; the writer, element name, prefix and
            // namespace are fixed here and passed unchanged to the type serializer.
            ExiSerializationContext nextContext = new ExiSerializationContext(
                    context.writer, null, "fazit4mycar",
                    "http://www.vw.com/mbb/fazit4mycar", context.name);

            if (model.hasIdentifyVehicleResponse()) {
                IModelSerializer serializer = new ProtectedFunctionIdentifyVehicleResponseTypeSerializer();
                nextContext.model = model.getIdentifyVehicleResponse();
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException(
                        "Missing required Element identifyVehicleResponse");
            }
        }

        return null;
    }

    /**
     * Reads the field set by serialize, so calling it first throws NullPointerException; otherwise
     * the result is the fixed prefix, the schema name and the +xml suffix joined together.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }
}
