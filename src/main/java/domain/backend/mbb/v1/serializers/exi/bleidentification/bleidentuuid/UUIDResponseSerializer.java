package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer of UUIDResponse in EXI format. 
 */
public class UUIDResponseSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/bleident";

    // namespace prefix
    private static final String currentNamespacePrefix = "bleident";

    // model being serialized
    private UUIDResponse model = null;

    /**
     * Writes no element of its own; the update element takes its name and writer from the incoming
     * context.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        this.model = (UUIDResponse)context.model;

        // create next context
        ExiSerializationContext nextContext = new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // serialize field bleidentUpdateUuid with index 0, multiplicity is SINGLE
        if (this.model.hasBleidentUpdateUuid()) {
            // type is complex
            IModelSerializer serializer = new BleidentUpdateUuidTypeSerializer();
            // The child context keeps the caller's name, so the update element is named by the
            // caller.
            nextContext.model = this.model.getBleidentUpdateUuid();
            serializer.serialize(nextContext);
        }
        else {
            // A missing value is an error and nothing is written for this message.
            throw new SerializerException("Missing required Element bleidentUpdateUuid");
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
