/*
 * Writes a GetAllClimatisationSettingsReport as an element with no child content. It writes a
 * start tag using the namespace and name from the incoming context, adds an xsi:type attribute
 * only when the context carries one, and then closes the element. A nested context with this
 * type's own namespace is built, but nothing is passed to it here.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.getallclimatisationsettingsreportjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.getallclimatisationsettingsreportjob.GetAllClimatisationSettingsReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GetAllClimatisationSettingsReportSerializer implements IModelSerializer {
    private GetAllClimatisationSettingsReport model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (GetAllClimatisationSettingsReport) context.model;
        /**
         * Declare the namespace for this type. First, define the uri:
         */
        final String currentNamespace = "http://www.carmaker.example/mbb/getAllClimatisationSettingsReportJob";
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
        /**
         * Shortcuts...
         */
        final Writer writer = context.writer;
        final String namespace = context.namespace;
        final String nextNamespace = nextContext.namespace;
        /**
         * Begin to write the type. Write the starting tag:
         */
        try {
            // The start tag uses the caller's namespace, not currentNamespace. currentNamespace
            // appears only inside the xsi:type value.
            writer.writeStartElement(namespace, context.name);
            if (context.xsiType != null) {
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                writer.write("{" + currentNamespace + "}" + context.xsiType);
            }

            {

            }
            /**
             * Now, write the end tag of type:
             */
            writer.writeEndElement();
        } catch (IOException e) {
            // Both encoder failure kinds are logged under this class name and rethrown as
            // SerializerException with the original as cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Output goes only through the shared writer, so the return value is always null.
        return null;
    }
}
