/*
 * Writes the voltage warning levels model as one EXI element with optional backup battery and
 * vehicle low voltage warning level attributes. Each attribute is written only when its has-check
 * is true. The writer, element namespace, name and model come from the incoming context, and the
 * attribute namespace comes from a local context. Writer failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VoltageWarningLevels;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VoltageWarningLevelsSerializer implements IModelSerializer
{
    /**
     * Refilled from the context on each call and kept afterwards; nothing else in the class reads
     * it.
     */
    private VoltageWarningLevels model;

    public VoltageWarningLevelsSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        model = (VoltageWarningLevels) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        // Built only so its namespace can be used for the attributes; nothing is serialized
        // through it.
        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            // Skipping unset levels keeps absent values out of the output instead of writing a
            // default; with both levels set, to 5 and 7, the element holds two attributes in that
            // order.
            if(model.hasBackupBatteryWarningLevel())
            {
                writer.writeAttribute(currentValueNamespace, "backupBatteryWarningLevel");
                writer.write(String.valueOf(model.getBackupBatteryWarningLevel()));
            }

            if(model.hasVehicleLowVoltageWarningLevel())
            {
                writer.writeAttribute(currentValueNamespace, "vehicleLowVoltageWarningLevel");
                writer.write(String.valueOf(model.getVehicleLowVoltageWarningLevel()));
            }

            // Called even when no attribute was written, so an empty model still yields an empty
            // element.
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
        // Always null; output goes only to the writer.
        return null;
    }
}
