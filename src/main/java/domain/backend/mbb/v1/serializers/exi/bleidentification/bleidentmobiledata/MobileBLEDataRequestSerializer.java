package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer of MobileBLEDataRequest in EXI format. 
 */
public class MobileBLEDataRequestSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/bleident";

    // namespace prefix
    private static final String currentNamespacePrefix = "bleident";

    // model being serialized
    private MobileBLEDataRequest model = null;

    /**
     * Only records the model and builds an unused child context; nothing is written to the writer.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        // The cast fails if the context holds another model type; getDataFormat relies on this
        // model.
        this.model = (MobileBLEDataRequest)context.model;

        // create next context
        new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // done
        return null;
    }

    /**
     * Returns the MIME type to be used with the message for the serialized message.
     */
    public String getDataFormat() {
        // Valid only after serialize has set the model. For schema name "x" this gives
        // "application/vnd.vwg.mbb.x+xml".
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
