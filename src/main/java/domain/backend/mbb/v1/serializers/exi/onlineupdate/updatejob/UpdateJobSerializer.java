/*
 * Writes an UpdateJob model as one EXI element through the writer in the incoming context,
 * optionally tagged with an xsi:type attribute, and hands its single required update child to
 * UpdateTypeSerializer. A second context is built with the same writer but the updateJob schema
 * namespace and prefix. As a result the update element is written in that namespace, while the
 * outer element keeps the caller's namespace and name. Writer I/O and encoder failures are logged
 * and rethrown as SerializerException, and a missing update raises SerializerException directly.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdate.updatejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdate.update.UpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serialize a UpdateJob model to an EXI file.
 */
public class UpdateJobSerializer implements IModelSerializer {

    // Model - to serialize.
    private UpdateJob model = null;

    /**
     * Returns null in every case; the output is the element written to the context's writer. The
     * context must be an ExiSerializationContext whose model is an UpdateJob, otherwise the casts
     * throw ClassCastException before anything is written.
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        // Pass the specific context
        ExiSerializationContext exicontext = (ExiSerializationContext) context;

        // Type cast the model.
        this.model = (UpdateJob) exicontext.model;

        // // Create a new context for serialization
        String SCHEMA_NAMESPACE = "http://www.vw.com/mbb/updateJob";
        String SCHEMA_NAMESPACE_PREFIX = "updateJob";
        // The child context shares the caller's writer, so everything the nested serializer writes
        // lands inside the element opened below.
        ExiSerializationContext nextcontext = new ExiSerializationContext(
                exicontext.writer, null, SCHEMA_NAMESPACE_PREFIX, SCHEMA_NAMESPACE, exicontext.name);

        Writer writer = exicontext.writer;
        String parentNamespace = exicontext.namespace;
        String childNamespace = nextcontext.namespace;

        try {

            writer.writeStartElement(parentNamespace, exicontext.name);

            // Serialize the values

            // Attributes
            if (exicontext.xsiType != null) {
                String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
                String XSI_ATTR_TYPE = "type";
                // writeAttribute only names the attribute, and its value follows in the separate
                // write call. Both must come right after writeStartElement and before any child
                // content.
                writer.writeAttribute(XSI_NAMESPACE, XSI_ATTR_TYPE);
                // The value qualifies the type name with the schema namespace in braces, so an
                // xsiType of Foo becomes {namespace}Foo.
                String XSI_TYPE_VALUE = "{" + SCHEMA_NAMESPACE + "}" + exicontext.xsiType;
                writer.write(XSI_TYPE_VALUE);
            }

            // Serialize the inner models
            if (this.model.hasUpdate() == false) {
                // Only IOException and EFXException are caught below, so this exception reaches
                // the caller as is and is not logged.
                throw new SerializerException("Missing required Element update");
            }
            IModelSerializer serializer = new UpdateTypeSerializer();
            nextcontext.model = this.model.getUpdate();
            nextcontext.name = "update";
            // The nested serializer opens and closes its own update element, using the namespace
            // taken from nextcontext.
            serializer.serialize(nextcontext);

            // Closes the element opened at the top. It must run after the child so that the update
            // element nests inside.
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
