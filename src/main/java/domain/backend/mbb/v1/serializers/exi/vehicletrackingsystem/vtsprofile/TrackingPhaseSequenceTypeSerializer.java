/*
 * Writes a sequence of tracking phases as one EXI element with a "trackingPhase" child for each
 * entry of the model's list, in list order. Each child is written by
 * TrackingPhaseDefinitionTypeSerializer. The element opens with the caller's namespace and name,
 * the children are nested between its start and end, and one child context carries the writer and
 * namespace to every child. Writer errors raised here are logged and wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseDefinitionType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseSequenceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TrackingPhaseSequenceTypeSerializer implements IModelSerializer
{
    private TrackingPhaseSequenceType model;

    public TrackingPhaseSequenceTypeSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        model = (TrackingPhaseSequenceType) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        // Its namespace becomes the element namespace of every trackingPhase child; its model
        // starts null and is set for each entry below.
        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            // With no phases the element is written with no children; a list of three phases gives
            // three trackingPhase children in the same order.
            if(model.hasTrackingPhase())
            {
                // Assign next serialization context
                List elementList = model.getTrackingPhase();
                Iterator itr = elementList.iterator();

                while(itr.hasNext())
                {
                    // Model and name are overwritten for each entry, which works only because each
                    // child finishes its start, attributes and end before the loop moves on.
                    nextContext.model = (TrackingPhaseDefinitionType) itr.next();
                    nextContext.name = "trackingPhase";


                    IModelSerializer serializer = new TrackingPhaseDefinitionTypeSerializer();
                    // Writes the child completely inside this element, before the end call below.
                    serializer.serialize(nextContext);
                }
            }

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
