/*
 * Writes one SMS fallback parameters model as a single EXI element with up to two attributes, the
 * encryption and signature key durations. Each attribute is written only when its has-check
 * reports it set. serialize takes the writer, element namespace, element name and model from the
 * incoming context, opens the element, adds the attributes in a fixed order, and closes it.
 * Encoder and I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SMSFallbackParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SMSFallbackParmsSerializer implements IModelSerializer
{
    /**
     * Set from the context on each serialize call, so it holds the last model written; an instance
     * used from several threads at once would share it.
     */
    private SMSFallbackParms model;

    public SMSFallbackParmsSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        model = (SMSFallbackParms) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        // Built only to supply the namespace the attributes below are written in; its model stays
        // null because this element has no child elements.
        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            // An unset duration is left out rather than written as an empty or default value; with
            // only the signature duration set to 30, the element carries just
            // SignatureKeyDuration="30".
            if(model.hasEncryptionKeyDuration())
            {
                writer.writeAttribute(currentValueNamespace, "EncryptionKeyDuration");
                writer.write(String.valueOf(model.getEncryptionKeyDuration()));
            }

            if(model.hasSignatureKeyDuration())
            {
                writer.writeAttribute(currentValueNamespace, "SignatureKeyDuration");
                writer.write(String.valueOf(model.getSignatureKeyDuration()));
            }

            writer.writeEndElement();
        }
        catch (IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioException);
            // Keeps the original exception as the cause, so callers can see the encoder or I/O
            // failure behind it.
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        catch (EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", exiException);
            throw new SerializerException(exiException.getMessage(), exiException);
        }
        // Always null, because the output goes to the writer and not to the return value.
        return null;
    }
}
