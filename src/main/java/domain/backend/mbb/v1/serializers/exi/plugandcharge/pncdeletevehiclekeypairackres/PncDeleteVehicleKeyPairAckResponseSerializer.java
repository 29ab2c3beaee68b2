/*
 * Entry point for an acknowledgement-response document. It requires the wrapped body and passes it
 * to PncDeleteVehicleKeyPairAckResTypeSerializer, which produces all EXI output. getDataFormat
 * reads the model stored by serialize, so it must be called after serialize on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairackres;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncDeleteVehicleKeyPairAckResponseSerializer implements IModelSerializer {

    /**
     * Set by serialize and read again by getDataFormat. It is null before the first serialize
     * call.
     */
    private PncDeleteVehicleKeyPairAckResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PncDeleteVehicleKeyPairAckResponse) context.model;
        String currentNamespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes";
        String currentNamespacePrefix = "pncDeleteVehicleKeyPairAckRes";




        // Built from the caller's writer and name plus the acknowledgement-response prefix and
        // namespace strings.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteVehicleKeyPairAckRes", "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", context.name);

        if(model.hasPncDeleteVehicleKeyPairAckRes()) {
            IModelSerializer serializer = new PncDeleteVehicleKeyPairAckResTypeSerializer();
            ExiSerializationContext childContext = (ExiSerializationContext) nextContext;
            // No name is assigned here, so the body element keeps the name nextContext was built
            // with from context.name.
            childContext.model = model.getPncDeleteVehicleKeyPairAckRes();
            serializer.serialize(childContext);
        } else {
            // A response without its body is rejected before anything is written.
            throw new SerializerException("Missing required Element pncDeleteVehicleKeyPairAckRes");
        }
        return null;
    }

    public String getDataFormat() {
        StringBuilder builder = new StringBuilder();
        builder.append("application/vnd.vwg.mbb.");
        // The schema name goes between the fixed vendor prefix and the +xml suffix. A schema name
        // S yields the prefix, then S, then +xml.
        builder.append(model.getXSDschemaName());
        builder.append("+xml");
        return builder.toString();
    }
}
