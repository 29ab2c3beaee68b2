package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.RemotePreTripClimatizationErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Only takes over the model, so that getDataFormat can name the schema. Nothing is written to the
 * context's writer.
 */
public class RemotePreTripClimatizationErrorRequestSerializer implements IModelSerializer {

    private RemotePreTripClimatizationErrorRequest model = null;

    /**
     * Serialize method. Takes over the model from the context; no content is written.
     * @param serializationContext The current {@link ExiSerializationContext}
     * @return <code>null</code>
     * @throws SerializerException
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Throws ClassCastException unless the caller passes an ExiSerializationContext.
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

        // apply the model from the current context
        model = (RemotePreTripClimatizationErrorRequest) context.model;

        // the current context
        String currentNamespace = "http://www.vw.com/mbb/remotePreTripClimatisation";
        String currentNamespacePrefix = "remotePreTripClimatisation";

        // the current context converted to a serialization context
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer
            , null, "remotePreTripClimatisation", "http://www.vw.com/mbb/remotePreTripClimatisation", context.name);

        // Returns without writing a start or end element, so this request adds no EXI content to
        // the stream.
        return null;
    }

    public String getDataFormat() {
        // Valid only after serialize has stored a model; before that, model is null and this
        // throws NullPointerException.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
