/*
 * Writes one timings model as a single EXI element with up to three attributes: intrusion alert
 * guard time, ignition alert guard time and arming duration. Each attribute appears only when the
 * model's has-check says it is set. The incoming context supplies the writer, element namespace,
 * element name and model, and the attributes go in the namespace of a local context built for that
 * purpose. Failures from the writer are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.Timings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimingsSerializer implements IModelSerializer
{
    /**
     * Overwritten from the context at the start of each serialize call.
     */
    private Timings model;

    public TimingsSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        model = (Timings) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        // Used only for its namespace; no child elements are written here, so its model is never
        // set.
        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            // Attributes are written in this fixed order right after the start element; with only
            // the arming duration set to 60, the element gets a single armingDuration="60".
            if(model.hasIntrusionAlertGuardTime())
            {
                writer.writeAttribute(currentValueNamespace, "intrusionAlertGuardTime");
                writer.write(String.valueOf(model.getIntrusionAlertGuardTime()));
            }

            if(model.hasIgnitionAlertGuardTime())
            {
                writer.writeAttribute(currentValueNamespace, "ignitionAlertGuardTime");
                writer.write(String.valueOf(model.getIgnitionAlertGuardTime()));
            }

            if(model.hasArmingDuration())
            {
                writer.writeAttribute(currentValueNamespace, "armingDuration");
                writer.write(String.valueOf(model.getArmingDuration()));
            }

            // Must come after every attribute write, because once the element is closed no further
            // attribute can be added to it.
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
        // Always null; the result is what was written to the shared writer.
        return null;
    }
}
