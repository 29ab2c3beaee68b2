package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer of MobileBLEDataResponse in EXI format. 
 */
public class MobileBLEDataResponseSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/bleident";

    // namespace prefix
    private static final String currentNamespacePrefix = "bleident";

    // model being serialized
    private MobileBLEDataResponse model = null;

    /**
     * Writes no element of its own: the list child is written with the name and writer taken from
     * the incoming context.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        this.model = (MobileBLEDataResponse)context.model;

        // create next context
        ExiSerializationContext nextContext = new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // serialize field bleidentUserList with index 0, multiplicity is SINGLE
        if (this.model.hasBleidentUserList()) {
            // type is complex
            IModelSerializer serializer = new BleidentUserListTypeSerializer();
            // The child context keeps the incoming name, so the list element is named by the
            // caller.
            nextContext.model = this.model.getBleidentUserList();
            serializer.serialize(nextContext);
        }
        else {
            // A missing list is an error and nothing is written for this message.
            throw new SerializerException("Missing required Element bleidentUserList");
        }

        // done
        return null;
    }

    /**
     * Returns the MIME type to be used with the message for the serialized message.
     */
    public String getDataFormat() {
        // Valid only after serialize has set the model; returns
        // "application/vnd.vwg.mbb.<schema>+xml".
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
