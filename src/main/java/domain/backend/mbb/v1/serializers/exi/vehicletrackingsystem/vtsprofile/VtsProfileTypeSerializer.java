/*
 * Writes a whole vehicle tracking profile as one EXI element: first up to four simple attributes,
 * then up to ten optional child elements. Each child is handed to the serializer for its part,
 * such as the alarm list, tracking phase sequence, timings, voltage warning levels and SMS
 * fallback parameters. Every part is written only when the model's has-check reports it present,
 * and the fixed order of the checks sets the order of attributes and children in the output. One
 * child context is reused for all children, since each child call finishes before the next
 * reassigns it. Failures from the writer are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VtsProfileTypeSerializer implements IModelSerializer
{
    /**
     * Assigned from the context on each call, then read by all the has-checks and getters below.
     */
    private VtsProfileType model;

    public VtsProfileTypeSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        model = (VtsProfileType) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        // Handed to every child serializer; each child opens its element in this context's
        // namespace, under the name set just before its call.
        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            // The four attributes come before any child call because they must attach to the start
            // element while it is still open; a child element written first would leave no place
            // for them.
            if(model.hasHealthCheckPeriod())
            {
                writer.writeAttribute(currentValueNamespace, "healthCheckPeriod");
                writer.write(String.valueOf(model.getHealthCheckPeriod()));
            }

            if(model.hasShockSensorSensitivity())
            {
                writer.writeAttribute(currentValueNamespace, "shockSensorSensitivity");
                writer.write(String.valueOf(model.getShockSensorSensitivity()));
            }

            if(model.hasSupportsSMSFallback())
            {
                writer.writeAttribute(currentValueNamespace, "supportsSMSFallback");
                // String.valueOf turns the value into its text form; for a boolean true the
                // attribute text is "true".
                writer.write(String.valueOf(model.getSupportsSMSFallback()));
            }

            if(model.hasRequiresDriverCard())
            {
                writer.writeAttribute(currentValueNamespace, "requiresDriverCard");
                writer.write(String.valueOf(model.getRequiresDriverCard()));
            }

            // Children follow in this order; a model with only timings and smsFallbackParms set
            // produces exactly two child elements, timings then smsFallbackParms.
            if(model.hasAlarmsPossible())
            {
                IModelSerializer serializer = new AlarmConfigurationListTypeSerializer();

                nextContext.model = model.getAlarmsPossible();
                nextContext.name = "alarmsPossible";

                serializer.serialize(nextContext);
            }

            if(model.hasAutoZone())
            {
                IModelSerializer serializer = new AutoZoneParmsSerializer();

                nextContext.model = model.getAutoZone();
                nextContext.name = "autoZone";

                serializer.serialize(nextContext);
            }

            if(model.hasCANProfile())
            {
                IModelSerializer serializer = new CANProfileSerializer();

                nextContext.model = model.getCANProfile();
                nextContext.name = "CANProfile";

                serializer.serialize(nextContext);
            }

            if(model.hasSpecialModesPossible())
            {
                // The special modes list becomes an element with one mode child per entry.
                IModelSerializer serializer = new SpecialModeDefinitionListTypeSerializer();

                nextContext.model = model.getSpecialModesPossible();
                nextContext.name = "SpecialModesPossible";

                serializer.serialize(nextContext);
            }

            if(model.hasTrackingInterval())
            {
                // The model's trackingInterval is a phase sequence, so its element holds
                // trackingPhase children written by TrackingPhaseDefinitionTypeSerializer.
                IModelSerializer serializer = new TrackingPhaseSequenceTypeSerializer();

                nextContext.model = model.getTrackingInterval();
                nextContext.name = "trackingInterval";

                serializer.serialize(nextContext);
            }

            if(model.hasCrankInhibitionParms())
            {
                IModelSerializer serializer = new CrankInhibitionParmsSerializer();

                nextContext.model = model.getCrankInhibitionParms();
                nextContext.name = "crankInhibitionParms";

                serializer.serialize(nextContext);
            }

            if(model.hasDriverCardParms())
            {
                IModelSerializer serializer = new DriverCardParmsSerializer();

                nextContext.model = model.getDriverCardParms();
                nextContext.name = "driverCardParms";

                serializer.serialize(nextContext);
            }

            if(model.hasTimings())
            {
                IModelSerializer serializer = new TimingsSerializer();

                nextContext.model = model.getTimings();
                nextContext.name = "timings";

                serializer.serialize(nextContext);
            }

            if(model.hasVoltageWarningLevels())
            {
                IModelSerializer serializer = new VoltageWarningLevelsSerializer();

                nextContext.model = model.getVoltageWarningLevels();
                nextContext.name = "voltageWarningLevels";

                serializer.serialize(nextContext);
            }

            if(model.hasSmsFallbackParms())
            {
                IModelSerializer serializer = new SMSFallbackParmsSerializer();

                nextContext.model = model.getSmsFallbackParms();
                nextContext.name = "smsFallbackParms";

                serializer.serialize(nextContext);
            }

            // Closes the profile element only after every child has closed its own, so the nesting
            // in the output matches the model.
            writer.writeEndElement();
        }
        catch (IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioException);
            // The caught exception's message becomes the SerializerException message, and the
            // exception itself is kept as the cause.
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        catch (EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", exiException);
            throw new SerializerException(exiException.getMessage(), exiException);
        }
        // Always null; callers get the result through the writer.
        return null;
    }
}
