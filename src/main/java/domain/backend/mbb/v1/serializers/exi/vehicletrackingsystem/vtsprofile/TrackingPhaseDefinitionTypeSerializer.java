/*
 * Writes one tracking phase as an EXI element with optional interval and duration attributes, each
 * written only when the model reports it set. TrackingPhaseSequenceTypeSerializer calls it once
 * per phase, with the element name "trackingPhase" and a context it reuses across calls. Errors
 * from the writer are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseDefinitionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TrackingPhaseDefinitionTypeSerializer implements IModelSerializer
{
    /**
     * Taken from the context on each call; the sequence serializer makes a new instance per phase,
     * so each instance sees one model.
     */
    private TrackingPhaseDefinitionType model;

    public TrackingPhaseDefinitionTypeSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        // A context whose model is not a TrackingPhaseDefinitionType fails here with
        // ClassCastException; a null model passes the cast and then fails at the first has-check.
        model = (TrackingPhaseDefinitionType) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            if(model.hasInterval())
            {
                // Writes the attribute name and then its value as text, so an interval of 300
                // becomes interval="300".
                writer.writeAttribute(currentValueNamespace, "interval");
                writer.write(String.valueOf(model.getInterval()));
            }

            if(model.hasDuration())
            {
                writer.writeAttribute(currentValueNamespace, "duration");
                writer.write(String.valueOf(model.getDuration()));
            }

            // Closes the element opened above, so the caller's writer is back at its own element
            // level when this returns.
            writer.writeEndElement();
        }
        catch (IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        catch (EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", exiException);
            throw new SerializerException(exiException.getMessage(), exiException);
        }
        return null;
    }
}
