package domain.backend.mbb.v1.serializers.exi.authentictime.authentictimesync;

import domain.backend.mbb.v1.models.authentictime.authentictimesync.AuthenticTimeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer of AuthenticTimeRequest in EXI format. 
 */
public class AuthenticTimeRequestSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/authenticTimeSync";

    // namespace prefix
    private static final String currentNamespacePrefix = "";

    // model being serialized
    private AuthenticTimeRequest model = null;

    /**
     * Only records the model and builds a child context that is never used, so nothing is written
     * to the writer here.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        // The cast fails with ClassCastException if the context holds another model type; the
        // model is kept for getDataFormat.
        this.model = (AuthenticTimeRequest)context.model;

        // create next context
        new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // done
        return null;
    }

    /**
     * Returns the MIME type to be used with the message for the serialized message.
     */
    public String getDataFormat() {
        // Needs serialize to have run first, or model is null and this throws. For a schema name
        // "x" the result is "application/vnd.vwg.mbb.x+xml".
        return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
    }
}
