package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Wraps the required resetRemotePreTripClimaToDefault child. Unlike the sibling request
 * serializers, it has no getDataFormat.
 */
public class MbbInternalResetRemotePreTripClimaToDefaultSerializer implements IModelSerializer {

    private MbbInternalResetRemotePreTripClimaToDefault model = null;

    /**
     * Serialize method. Passes the child model to its serializer, which writes it using the
     * {@link com.agiledelta.efx.sf.Writer} of the context.
     * @param serializationContext The current {@link ExiSerializationContext}
     * @return <code>null</code>
     * @throws SerializerException if the required child element is missing or cannot be written
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Throws ClassCastException unless the caller passes an ExiSerializationContext.
        ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

        // apply the model from the current context
        model = (MbbInternalResetRemotePreTripClimaToDefault) context.model;

        // the current context
        String currentNamespace = "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob";
        String currentNamespacePrefix = "resetRemotePreTripClimaToDefaultJob";

        // the current context converted to a serialization context to be passed later on to the next serializer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer
            , null, "resetRemotePreTripClimaToDefaultJob", "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob", context.name);

        // The child is mandatory. If it is absent, nothing has been written by this serializer
        // yet, and the exception aborts serialization.
        if(model.hasResetRemotePreTripClimaToDefault())
        // resetRemotePreTripClimaToDefault
        {
            // Same package, so no import is needed. This child writes the element itself through
            // the shared writer.
            IModelSerializer serializer = new ResetRemotePreTripClimaToDefaultSerializer();
            // assign the child model to the child context and pass it to the serializer
            nextContext.model = model.getResetRemotePreTripClimaToDefault();
            // serialize the child model
            serializer.serialize(nextContext);

        }
        else
        {
            throw new SerializerException("Missing required Element resetRemotePreTripClimaToDefault");
        }
        return null;
    }
}
