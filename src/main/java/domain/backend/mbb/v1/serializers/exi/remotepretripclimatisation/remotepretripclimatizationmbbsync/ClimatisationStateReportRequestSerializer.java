package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationStateReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestTypeSerializer;

/**
 * Wraps the required climatisationStateReport child. The model field is overwritten on every
 * serialize call, so getDataFormat reports the last model serialized.
 */
public class ClimatisationStateReportRequestSerializer implements IModelSerializer {

    private ClimatisationStateReportRequest model = null;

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
        model = (ClimatisationStateReportRequest) context.model;

        // the current context
        String currentNamespace = "http://www.vw.com/mbb/climatisationStateReportRequest";
        String currentNamespacePrefix = "climatisationStateReportRequest";

        // the current context converted to a serialization context to be passed later on to the next serializer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer
            , null, "climatisationStateReportRequest", "http://www.vw.com/mbb/climatisationStateReportRequest", context.name);

        // The child is mandatory. If it is absent, nothing has been written by this serializer
        // yet, and the exception aborts serialization.
        if(model.hasClimatisationStateReport())
        // climatisationStateReport
        {
            // A fresh child serializer per call, so no child state carries over between models.
            IModelSerializer serializer = new ClimatisationStateReportRequestTypeSerializer();
            // assign the child model to the child context and pass it to the serializer
            nextContext.model = model.getClimatisationStateReport();
            // serialize the child model
            serializer.serialize(nextContext);

        }
        else
        {
            throw new SerializerException("Missing required Element climatisationStateReport");
        }
        return null;
    }

    public String getDataFormat() {
        // Valid only after serialize has stored a model; before that, model is null and this
        // throws NullPointerException. The schema name goes between the fixed vendor prefix and
        // the +xml suffix.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
