/*
 * Writes a set-fleet-mode acknowledge request as one EXI element through the writer in the
 * incoming context. The element holds exactly one nested status element. The status value is
 * written by SetFleetModeStatusTypeSerializer, which gets a second context built here. Both
 * contexts share one streaming writer, so the start tag, the child and the end tag must be emitted
 * in that order.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodeacknowledgerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SetFleetModeAcknowledgeRequestTypeSerializer
        implements IModelSerializer {

    /**
     * Holds the model of the most recent serialize call; it is reassigned at the start of each
     * call.
     */
    private SetFleetModeAcknowledgeRequestType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        // The cast assumes the caller passed an EXI context, and context.model must be a
        // SetFleetModeAcknowledgeRequestType; any other type fails with ClassCastException before
        // anything is written.
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (SetFleetModeAcknowledgeRequestType) context.model;

        String currentNamespace = "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest";
        String currentNamespacePrefix = "setFleetModeAcknowledgeRequest";

        // Context used by EXI writer
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "setFleetModeAcknowledgeRequest", "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest",
                context.name);

        // The child context was given this same writer, so nested output lands inside the element
        // opened below.
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            // The element is named after context.name in context.namespace, both chosen by the
            // caller, so the same serializer can write under whatever element name the parent asks
            // for.
            writer.writeStartElement(namespace, context.name);

            ///////////////////
            // Write Data Elements
            ///////////////////

            // generate serializer to write
            {
                // Cardinality is [1..1]
                if (model.hasStatus()) {

                    // The child serializer opens its own element using nextContext.namespace and
                    // the name set on the next lines, so both fields must be assigned before
                    // serialize is called.
                    IModelSerializer serializer = new SetFleetModeStatusTypeSerializer();
                    nextContext.model = model.getStatus();
                    nextContext.name = "status";
                    serializer.serialize(nextContext);
                } else {
                    // A missing status aborts the write after the start element has gone out, so
                    // writeEndElement is never reached and the stream is left unclosed.
                    throw new SerializerException("Missing required Element status");
                }

            }

            // Closes the element opened above; it pairs with writeStartElement only when the child
            // completed normally.
            writer.writeEndElement();
        } catch (IOException e) {
            // Encoder I/O and EFX failures are logged and rewrapped, so callers only need to
            // handle SerializerException, with the original as its cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // The result is always null; the encoded output exists only in the writer.
        return null;
    }
}
