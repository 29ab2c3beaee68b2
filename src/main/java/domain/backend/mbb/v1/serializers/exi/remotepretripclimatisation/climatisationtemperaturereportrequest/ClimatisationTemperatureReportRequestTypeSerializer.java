package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationtemperaturereportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.MeasuredTemperaturesSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a temperature report: an optional timestamp element followed by the required
 * measuredTemperatures child.
 */
public class ClimatisationTemperatureReportRequestTypeSerializer implements IModelSerializer {
    /**
     * Reassigned on every call, so concurrent use of one instance is not supported.
     */
    private ClimatisationTemperatureReportRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The context must be an ExiSerializationContext carrying a
        // ClimatisationTemperatureReportRequestType, or the cast throws.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ClimatisationTemperatureReportRequestType) context.model;
        /**
         * Declare the namespace for this type. First, define the uri:
         */
        final String currentNamespace = "http://www.carmaker.example/mbb/climatisationTemperatureReportRequest";
        /**
         * The following prefix is used for elements that do not define their own prefix.
         */
        final String currentNamespacePrefix = "climatisationTemperatureReportRequest";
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
        // Child elements use this report's namespace; the enclosing element stays in the caller's
        // namespace.
        final String nextNamespace = nextContext.namespace;
        /**
         * Begin to write the type. Write the starting tag:
         */
        try {
            // The start tag is emitted before validation, so a missing required child leaves
            // partial output behind.
            writer.writeStartElement(namespace, context.name);
            {

                // Optional; when present it has to precede measuredTemperatures to keep the schema
                // order.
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

                // Without measuredTemperatures the report is rejected with SerializerException.
                if (!model.hasMeasuredTemperatures()) {
                    throw new SerializerException("Missing required Element " + "measuredTemperatures");
                } else {
                    /**
                     * Writes the measuredTemperatures element by calling the appropriate serializer:
                     */
                    /**
                     * Obtain the serializer that will be used to process the underlying model object:
                     */
                    final IModelSerializer serializer = new MeasuredTemperaturesSerializer();
                    /**
                     * Now, use the serializer:
                     */
                    nextContext.model = model.getMeasuredTemperatures();
                    // MeasuredTemperaturesSerializer names its element from the context, so the
                    // name is set just before the call.
                    nextContext.name = "measuredTemperatures";
                    serializer.serialize(nextContext);
                }


            }
            /**
             * Now, write the end tag of type:
             */
            writer.writeEndElement();
        } catch (IOException e) {
            // Failures from the writer are logged, then rethrown as SerializerException with the
            // cause attached.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
