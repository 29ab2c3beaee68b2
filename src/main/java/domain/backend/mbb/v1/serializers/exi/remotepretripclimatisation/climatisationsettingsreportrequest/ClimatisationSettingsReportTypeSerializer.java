package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationsettingsreportrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a climatisation settings report as one EXI element named by the caller's context, holding
 * an optional timestamp followed by the required climatisationSettings child.
 */
public class ClimatisationSettingsReportTypeSerializer implements IModelSerializer {
    /**
     * Set on each call to serialize, so one instance must not be shared between threads that
     * serialize at the same time.
     */
    private ClimatisationSettingsReportType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The cast fails with ClassCastException if any other SerializationContext is passed;
        // callers must supply an ExiSerializationContext whose model is a
        // ClimatisationSettingsReportType.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ClimatisationSettingsReportType) context.model;
        /**
         * Declare the namespace for this type. First, define the uri:
         */
        final String currentNamespace = "http://www.carmaker.example/mbb/climatisationSettingsReportRequest";
        /**
         * The following prefix is used for elements that do not define their own prefix.
         */
        final String currentNamespacePrefix = "climatisationSettingsReportRequest";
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
        // The outer element keeps the caller's namespace, while the children written below use
        // this type's own namespace from nextContext.
        final String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        /**
         * Begin to write the type. Write the starting tag:
         */
        try {
            // The start tag is written before the required-child check, so a missing
            // climatisationSettings leaves a half-written element in the stream when the exception
            // is thrown.
            writer.writeStartElement(namespace, context.name);
            {

                // The timestamp is optional and is skipped entirely when absent; it must come
                // before climatisationSettings because element order is fixed by the schema.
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

                // A missing climatisationSettings aborts the whole serialization instead of
                // emitting an empty element.
                if (!model.hasClimatisationSettings()) {
                    throw new SerializerException("Missing required Element " + "climatisationSettings");
                } else {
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
                    // The child serializer takes its element name from the context, so the name
                    // must be set before calling it.
                    nextContext.name = "climatisationSettings";
                    serializer.serialize(nextContext);
                }


            }
            /**
             * Now, write the end tag of type:
             */
            writer.writeEndElement();
        } catch (IOException e) {
            // Both encoder failures are logged and rethrown as SerializerException, keeping the
            // cause, so callers only handle one exception type.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
