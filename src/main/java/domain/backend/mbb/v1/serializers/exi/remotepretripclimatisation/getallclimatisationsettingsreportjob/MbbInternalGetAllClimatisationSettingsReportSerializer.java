package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.MbbInternalGetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Writes nothing itself: it hands the wrapped GetAllClimatisationSettingsReport to its serializer
 * and adds no element of its own.
 */
public class MbbInternalGetAllClimatisationSettingsReportSerializer implements IModelSerializer {
    /**
     * Per-call state stored on the instance; calls on one instance must not overlap.
     */
    private MbbInternalGetAllClimatisationSettingsReport model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Requires an ExiSerializationContext carrying a
        // MbbInternalGetAllClimatisationSettingsReport, or the cast fails.
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (MbbInternalGetAllClimatisationSettingsReport) context.model;
        /**
         * Declare the namespace for this type. First, define the uri:
         */
        final String currentNamespace = "http://www.vw.com/mbb/getAllClimatisationSettingsReportJob";
        /**
         * The following prefix is used for elements that do not define their own prefix.
         */
        final String currentNamespacePrefix = "getAllClimatisationSettingsReportJob";
        /**
         * Create the new writing context.
         */
        final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
                currentNamespacePrefix,
                currentNamespace,
                context.name
        );
        // No name is set on nextContext, so the inner element keeps the name from the incoming
        // context, and its xsiType is null, so no xsi:type attribute is written.
        if (model.hasGetAllClimatisationSettingsReport()) {
            /**
             * Writes the getAllClimatisationSettingsReport element by calling the appropriate serializer:
             */
            /**
             * Obtain the serializer that will be used to process the underlying model object:
             */
            final IModelSerializer serializer = new GetAllClimatisationSettingsReportSerializer();
            /**
             * Now, use the serializer:
             */
            nextContext.model = model.getGetAllClimatisationSettingsReport();
            serializer.serialize(nextContext);
        } else {
            // Unlike the other serializers, this check runs before anything is written, so a
            // missing inner report leaves the stream untouched.
            throw new SerializerException("Missing required Element " + "getAllClimatisationSettingsReport");
        }
        return null;
    }
}
