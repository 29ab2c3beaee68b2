/*
 * Serializes the vehicle identification request by confirming the identifyVehicle body is present
 * and passing it to the shared fazit4mycar request type serializer, which writes the element tree.
 * The model stays in a field after serialize and getDataFormat reads it from there, so on one
 * instance the two calls must come in that order. A missing body raises SerializerException before
 * this class writes anything.
 */
package domain.backend.mbb.v1.serializers.exi.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestTypeSerializer;

/**
 * @Description serializer helper class for
 *              ProtectedFunctionIdentifyVehicleRequest.java
 *
 */
public class ProtectedFunctionIdentifyVehicleRequestSerializer implements
        IModelSerializer {
    private ProtectedFunctionIdentifyVehicleRequest model = null;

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
            model = (ProtectedFunctionIdentifyVehicleRequest) context.model;

            String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
            String currentNamespacePrefix = "fazit4mycar";

            // The child context shares the caller's writer and element name, starts with no model,
            // and carries the fixed fazit4mycar prefix and namespace for the delegated serializer.
            ExiSerializationContext nextContext = new ExiSerializationContext(
                    context.writer, null, "fazit4mycar",
                    "http://www.vw.com/mbb/fazit4mycar", context.name);

            if (model.hasIdentifyVehicle()) {
                IModelSerializer serializer = new ProtectedFunctionIdentifyVehicleRequestTypeSerializer();
                nextContext.model = model.getIdentifyVehicle();
                serializer.serialize(nextContext);
            } else {
                throw new SerializerException(
                        "Missing required Element identifyVehicle");
            }
        }

        return null;
    }

    /**
     * Inserts the model's schema name between a fixed media-type prefix and +xml; with no earlier
     * serialize call the field is null and this throws NullPointerException.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
    }
}
