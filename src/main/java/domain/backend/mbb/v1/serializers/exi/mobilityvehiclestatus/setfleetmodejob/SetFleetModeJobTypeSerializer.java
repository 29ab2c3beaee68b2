/*
 * Writes a set-fleet-mode job as one EXI element, with an optional xsi:type attribute and one
 * required nested status element. The status itself is delegated to
 * SetFleetModeStatusTypeSerializer through a second context that shares the caller's writer. The
 * order is start element, attribute, child, end element, because the writer streams and an
 * attribute can only follow the start of its element.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodejob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SetFleetModeJobTypeSerializer
        implements IModelSerializer {

    /**
     * Reassigned from context.model on every call; it has no meaning between calls.
     */
    private SetFleetModeJobType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // The caller must pass an ExiSerializationContext whose model is a SetFleetModeJobType,
        // otherwise the casts throw before any output.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (SetFleetModeJobType) context.model;

        String currentNamespace = "http://www.vw.com/mbb/setFleetModeJob";
        String currentNamespacePrefix = "setFleetModeJob";

        // Context used by EXI writer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "setFleetModeJob", "http://www.vw.com/mbb/setFleetModeJob", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // This opens the job element, and it must come before the attribute below, which the
            // writer attaches to the most recently started element.
            writer.writeStartElement(namespace, context.name);

            ////////////////////
            // Write Attributes
            ////////////////////

            // http://www.w3.org/2001/XMLSchema-instance:type
            if (context.xsiType != null) {
                // The attribute is only emitted when the caller set xsiType; with null the element
                // carries no type attribute at all.
                writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
                // The value is the job namespace in braces followed by the local type name, so an
                // xsiType of Foo becomes the braced namespace plus Foo, the qualified-name form
                // used for the attribute value.
                writer.write("{http://www.vw.com/mbb/setFleetModeJob}" + context.xsiType);
            }

            ///////////////////
            // Write Data Elements
            ///////////////////

            // generate serializer to write
            {
                // Cardinality is [1..1]
                if (model.hasStatus()) {

                    // The child is written with nextContext, whose namespace came from its
                    // constructor and whose element name is fixed to status, so the nested element
                    // sits in the job's namespace rather than the caller's.
                    IModelSerializer serializer = new SetFleetModeStatusTypeSerializer();
                    nextContext.model = model.getStatus();
                    nextContext.name = "status";
                    serializer.serialize(nextContext);
                } else {
                    // Because status is [1..1], an absent one stops serialization with the job
                    // element started but not ended.
                    throw new SerializerException("Missing required Element status");
                }

            }

            // Only reached after the status child has been fully written, closing the job element.
            writer.writeEndElement();
        } catch (IOException e) {
            // Both encoder failure kinds are logged under this class name and rethrown as
            // SerializerException, keeping the cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Always null; the caller reads the result from the writer.
        return null;
    }
}
