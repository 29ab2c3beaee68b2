/*
 * Serializes a MbbInternalSendVehicleStatus by handing its required sendVehicleStatus to
 * SendVehicleStatusSerializer in the rvsRdk namespace. No element of its own is written, and a
 * missing sendVehicleStatus raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSendVehicleStatusSerializer implements IModelSerializer {

    /**
     * Set on each serialize call to the model being written.
     */
    private MbbInternalSendVehicleStatus model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
        throws SerializerException
    {
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
        model = (MbbInternalSendVehicleStatus) context.model;
        // The name is kept from the caller, so the nested serializer writes under the caller's
        // element name but in the rvsRdk namespace.
        ExiSerializationContext newContext = new ExiSerializationContext(context.writer, null, "rvsRdk","http://www.vw.com/mbb/rvsRdk", context.name);
        if (model.hasSendVehicleStatus()) {
            IModelSerializer innerTypeSerializer = new SendVehicleStatusSerializer();
            newContext.model = model.getSendVehicleStatus();
            innerTypeSerializer.serialize(newContext);
        } else {
            throw new SerializerException("Missing required Element sendVehicleStatus");
         }
        return null;
    }

}
