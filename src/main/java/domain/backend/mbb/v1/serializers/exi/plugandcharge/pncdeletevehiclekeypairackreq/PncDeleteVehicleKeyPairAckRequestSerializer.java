/*
 * Entry point for an acknowledgement-request document. It checks that the wrapped body is present
 * and passes it to PncDeleteVehicleKeyPairAckReqTypeSerializer, which writes all EXI output.
 * getDataFormat builds a media type string from the model stored by serialize, so it only works
 * after serialize has run on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncdeletevehiclekeypairackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncDeleteVehicleKeyPairAckRequestSerializer implements IModelSerializer {

    /**
     * Set by serialize and later read by getDataFormat. It is null until serialize has been
     * called.
     */
    private PncDeleteVehicleKeyPairAckRequest model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PncDeleteVehicleKeyPairAckRequest) context.model;
        String currentNamespace = "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq";
        String currentNamespacePrefix = "pncDeleteVehicleKeyPairAckReq";




        // Built from the caller's writer and name plus this schema's prefix and namespace strings.
        // The body element is written under these.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncDeleteVehicleKeyPairAckReq", "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", context.name);

        if(model.hasPncDeleteVehicleKeyPairAckReq()) {
            IModelSerializer serializer = new PncDeleteVehicleKeyPairAckReqTypeSerializer();
            ExiSerializationContext childContext = (ExiSerializationContext) nextContext;
            childContext.model = model.getPncDeleteVehicleKeyPairAckReq();
            // No name is set on childContext here. The body element is therefore written under
            // whatever name nextContext was built with from context.name.
            serializer.serialize(childContext);
        } else {
            // Without its body the document is rejected, and nothing is written to the writer.
            throw new SerializerException("Missing required Element pncDeleteVehicleKeyPairAckReq");
        }
        return null;
    }

    public String getDataFormat() {
        StringBuilder builder = new StringBuilder();
        builder.append("application/vnd.vwg.mbb.");
        // The schema name goes between the fixed vendor prefix and the +xml suffix. For a schema
        // name S the result is the prefix, then S, then +xml.
        builder.append(model.getXSDschemaName());
        builder.append("+xml");
        return builder.toString();
    }
}
