/*
 * Serializes the top-level activation-result message to EXI. It checks that the wrapped result is
 * present and passes it to FodActivationResultTypeSerializer, which does all of the writing
 * through a new context on the same writer. It then reports a media type built from the model's
 * schema name.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodactivationresult;

import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResult;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class FodActivationResultSerializer implements IModelSerializer {

    /**
     * Set by serialize and read by getDataFormat, so serialize must run first on the same
     * instance.
     */
    private FodActivationResult model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (FodActivationResult) context.model;
        String currentNamespace = "http://www.vw.com/mbb/fodActivationResult";
        String currentNamespacePrefix = "fodActivationResult";
        // Keeps the caller's element name, so the child serializer opens its element under that
        // name but in this context's fixed namespace.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodActivationResult", "http://www.vw.com/mbb/fodActivationResult", context.name);

        // A message without a result is rejected before anything is written.
        if (model.hasFodActivationResult()) {
            IModelSerializer serializer = new FodActivationResultTypeSerializer();

            nextContext.model = model.getFodActivationResult();
            serializer.serialize(nextContext);

        } else {
            throw new SerializerException("Missing required Element fodActivationResult");
        }

        return null;
    }

    /**
     * Wraps the stored model's schema name in a fixed prefix and the +xml suffix; with no prior
     * serialize call, model is null and this throws NullPointerException.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
