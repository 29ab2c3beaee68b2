package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.chargingstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargeModeSelectionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Renders a ChargeModeSelectionType into EXI dataformat.
 *
 */
public class ChargeModeSelectionTypeSerializer implements IModelSerializer {

    //------------------------------------------------------------------------
    //                     "Private" member variables
    //------------------------------------------------------------------------

    /**
     * The model taken from the model property in the SerializationContext
     */
    private ChargeModeSelectionType model;

    //--------------------------------------------------------------------------
    //                              Constructor
    //--------------------------------------------------------------------------

    /**
     * Creates a new instance of the serializer
     */
    public ChargeModeSelectionTypeSerializer() {
        super();
        model = null;
    }

    /**
     * Renders a model into EXI dataformat and writes it using the Writer provided
     * in the context. The context also provides parameters for the serialization
     * process. The serializer returns always null (ie does not return any value).
     *
     * @param serializationContext A SerializationContext, which see for more details.
     * @return  Always null
     * @throws SerializerException If the required chargingModeSelectionState
     *                             is missing or if there is a serialization error.
     * @see domain.backend.mbb.v1.serializers.SerializationContext
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
    throws SerializerException {
        // The context contains and opaque reference to the serialized object,
        // so we cast it to its original class.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // Like the other composite serializers, this keeps the model in a field, so an instance is
        // not meant for concurrent use.
        model = (ChargeModeSelectionType) context.model;

        // Create namespace for this object
        String currentNamespace = "http://www.vw.com/mbb/chargingStateReportRequest";
        // This shares the chargingStateReportRequest namespace with the request type, because both
        // belong to the same schema.
        String currentNamespacePrefix = "chargingStateReportRequest";

        // Create a context for serializing the child elements.
        ExiSerializationContext myaudi_ctx = new ExiSerializationContext(
                                                        context.writer,
                                                        null,
                                                        currentNamespacePrefix,
                                                        currentNamespace,
                                                        context.name);

        Writer writer = context.writer;
        String prevNamespace = context.namespace;
        String nodeNamespace = myaudi_ctx.namespace;

        try {
            // The start element is already written when a missing required child is detected, so a
            // failure leaves a partly written, unclosed element in the output.
            writer.writeStartElement(prevNamespace, context.name);

            // Children are written in a fixed order (selection state, then reason, then state);
            // changing the order changes the encoded sequence, which EXI decoders read
            // positionally against the schema.
            if (model.hasChargingModeSelectionState()) {
                IModelSerializer modelSerializer = new ChargingModeSelectionStateTypeSerializer();
                myaudi_ctx.model = model.getChargingModeSelectionState();
                myaudi_ctx.name = "chargingModeSelectionState";
                modelSerializer.serialize(myaudi_ctx);
            } else {
                // SerializerException is not caught by the handlers below, so it passes straight
                // to the caller without being logged here.
                throw new SerializerException("Missing required Element chargingModeSelectionState");
            }

            // Optional Element modificationReason
            if (model.hasModificationReason()) {
                IModelSerializer modelSerializer = new ModificationReasonTypeSerializer();
                // Model and name are reassigned for each child, because all children share one
                // context object.
                myaudi_ctx.model = model.getModificationReason();
                myaudi_ctx.name = "modificationReason";
                modelSerializer.serialize(myaudi_ctx);
            }

            // Optional Element modificationState
            if (model.hasModificationState()) {
                IModelSerializer modelSerializer = new ModificationStateTypeSerializer();
                myaudi_ctx.model = model.getModificationState();
                myaudi_ctx.name = "modificationState";
                modelSerializer.serialize(myaudi_ctx);
            }

            // This is reached only when every child succeeded; otherwise the element stays open.
            writer.writeEndElement();
        } catch (IOException ie) {
            Log.e(getClass().getName(), "I/O error while writting an element", ie);
            throw new SerializerException(ie.getMessage(), ie);
        } catch (EFXException ie) {
            Log.e(getClass().getName(), "EXI encoder error", ie);
            throw new SerializerException(ie.getMessage(), ie);
        }

        // We don't really return anything.
        return null;
    }
}
