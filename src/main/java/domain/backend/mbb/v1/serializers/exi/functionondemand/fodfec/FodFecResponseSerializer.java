/*
 * Serializes the top-level FEC response to EXI. It checks that the FEC body is present and hands
 * it to FodFecTypeSerializer with a new context on the same writer. It writes nothing itself and
 * returns null.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodFecResponseSerializer implements IModelSerializer {

    /**
     * Holds the last serialized model so getDataFormat can read it; call serialize before
     * getDataFormat.
     */
    private FodFecResponse model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (FodFecResponse) context.model;
        String currentNamespace = "http://www.vw.com/mbb/fodFec";
        String currentNamespacePrefix = "fodFec";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodFec", "http://www.vw.com/mbb/fodFec", context.name);

        // A response without a FEC body is rejected before any output is written.
        if (model.hasFodFec()) {
            IModelSerializer serializer = new FodFecTypeSerializer();

            nextContext.model = model.getFodFec();
            serializer.serialize(nextContext);

        } else {
            throw new SerializerException("Missing required Element fodFec");
        }

        return null;
    }

    /**
     * Builds the media type from the stored model's schema name; it throws NullPointerException if
     * serialize has not run on this instance.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
