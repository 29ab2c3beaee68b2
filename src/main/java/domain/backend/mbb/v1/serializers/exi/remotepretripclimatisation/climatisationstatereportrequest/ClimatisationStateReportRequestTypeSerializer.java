package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationstatereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationStateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a climatisation state report: three attributes first, then the child elements in fixed
 * schema order, with instrumentClusterTime and climatisationState required.
 */
public class ClimatisationStateReportRequestTypeSerializer implements IModelSerializer {
    /**
     * Overwritten on every call; the instance holds per-call state and is not reentrant across
     * threads.
     */
    private ClimatisationStateReportRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Callers must pass an ExiSerializationContext holding a
        // ClimatisationStateReportRequestType, or the cast throws.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ClimatisationStateReportRequestType) context.model;
        /**
         * Declare the namespace for this type. First, define the uri:
         */
        final String currentNamespace = "http://www.carmaker.example/mbb/climatisationStateReportRequest";
        /**
         * The following prefix is used for elements that do not define their own prefix.
         */
        final String currentNamespacePrefix = "climatisationStateReportRequest";
        /**
         * Create the new writing context.
         */
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
                currentNamespacePrefix,
                currentNamespace,
                context.name
        );
        /**
         * Shortcuts...
         */
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        // Attributes and child elements alike are qualified with this type's namespace, not the
        // caller's.
        final String nextNamespace = nextContext.namespace;
        /**
         * Begin to write the type. Write the starting tag:
         */
        try {
            // Attributes below must follow this start tag directly, before any child element or
            // content, so all attribute writes are grouped here.
            writer.writeStartElement(namespace, context.name);
            {

                // climateErrorCode is optional and is written as its decimal string form via
                // String.valueOf.
                if (model.hasClimateErrorCode()) {
                    /**
                     * Writes the climateErrorCode attribute, providing its namespace:
                     */
                    writer.writeAttribute(nextNamespace, "climateErrorCode");
                    /**
                     * Now write the contents for the climateErrorCode attribute:
                     */
                    writer.write(String.valueOf(model.getClimateErrorCode()));
                }

                // Although the message says "Element", instrumentClusterTime is written as an
                // attribute; its absence aborts after the start tag is already written.
                if (!model.hasInstrumentClusterTime()) {
                    throw new SerializerException("Missing required Element " + "instrumentClusterTime");
                } else {
                    /**
                     * Writes the instrumentClusterTime attribute, providing its namespace:
                     */
                    writer.writeAttribute(nextNamespace, "instrumentClusterTime");
                    /**
                     * Now write the contents for the instrumentClusterTime attribute:
                     */
                    writer.write(model.getInstrumentClusterTime());
                }
                // Optional; written as the decimal text of the numeric value, e.g. 15 becomes
                // "15".
                if (model.hasRemainingClimateTime()) {
                    /**
                     * Writes the remainingClimateTime attribute, providing its namespace:
                     */
                    writer.writeAttribute(nextNamespace, "remainingClimateTime");
                    /**
                     * Now write the contents for the remainingClimateTime attribute:
                     */
                    writer.write(String.valueOf(model.getRemainingClimateTime()));
                }
                // The first child element; it must stay after all attribute writes, since
                // attributes cannot follow element content.
                if (model.hasCarCapturedUTCTimestamp()) {
                    /**
                     * Writes the carCapturedUTCTimestamp element, providing its namespace:
                     */
                    writer.writeStartElement(nextNamespace, "carCapturedUTCTimestamp");
                    /**
                     * Now write the contents for the carCapturedUTCTimestamp element:
                     */
                    writer.write(DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp()));
                    /**
                     * Now, write the ending tag of the element:
                     */
                    writer.writeEndElement();
                }
                // The one nextContext is reused for every child; model and name are both
                // reassigned before each call so no earlier child's values leak into the next.
                if (model.hasClimatisationElementStates()) {
                    /**
                     * Writes the climatisationElementStates element by calling the appropriate serializer:
                     */
                    /**
                     * Obtain the serializer that will be used to process the underlying model object:
                     */
                    final IModelSerializer serializer = new ClimatisationElementStatesTypeSerializer();
                    /**
                     * Now, use the serializer:
                     */
                    nextContext.model = model.getClimatisationElementStates();
                    nextContext.name = "climatisationElementStates";
                    serializer.serialize(nextContext);
                }
                // Optional here, unlike in the settings report, where the same child is required.
                if (model.hasClimatisationSettings()) {
                    /**
                     * Writes the climatisationSettings element by calling the appropriate serializer:
                     */
                    /**
                     * Obtain the serializer that will be used to process the underlying model object:
                     */
                    final IModelSerializer serializer = new ClimatisationSettingsSerializer();
                    /**
                     * Now, use the serializer:
                     */
                    nextContext.model = model.getClimatisationSettings();
                    nextContext.name = "climatisationSettings";
                    serializer.serialize(nextContext);
                }
                // Required: a report without climatisationState fails, and the earlier children
                // have already been written to the stream.
                if (!model.hasClimatisationState()) {
                    throw new SerializerException("Missing required Element " + "climatisationState");
                } else {
                    /**
                     * Writes the climatisationState element by calling the appropriate serializer:
                     */
                    /**
                     * Obtain the serializer that will be used to process the underlying model object:
                     */
                    final IModelSerializer serializer = new ClimatisationStateSerializer();
                    /**
                     * Now, use the serializer:
                     */
                    nextContext.model = model.getClimatisationState();
                    nextContext.name = "climatisationState";
                    serializer.serialize(nextContext);
                }
                // The trigger comes last; TriggerTypeSerializer writes it as a text-only element.
                if (model.hasTrigger()) {
                    /**
                     * Writes the trigger element by calling the appropriate serializer:
                     */
                    /**
                     * Obtain the serializer that will be used to process the underlying model object:
                     */
                    final IModelSerializer serializer = new TriggerTypeSerializer();
                    /**
                     * Now, use the serializer:
                     */
                    nextContext.model = model.getTrigger();
                    nextContext.name = "trigger";
                    serializer.serialize(nextContext);
                }


            }
            /**
             * Now, write the end tag of type:
             */
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
