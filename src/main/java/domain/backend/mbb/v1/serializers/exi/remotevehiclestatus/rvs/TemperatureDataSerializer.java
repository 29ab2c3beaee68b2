/*
 * Writes a TemperatureData model as an element in the caller's namespace holding one required
 * outDoorTemperature child, which the shared SITemperatureSerializer writes in the rvs namespace.
 * A missing outdoor temperature raises SerializerException after the start element has already
 * been written. Writer and encoder failures are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TemperatureData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TemperatureDataSerializer implements IModelSerializer
{
    /**
     * Set from the context on each serialize call and left holding the last model afterwards.
     */
    private TemperatureData model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TemperatureData) context.model;
        String currentNamespace = "http://www.vw.com/mbb/rvs";
        String currentNamespacePrefix = "rvs";
        // The child context shares the caller's writer and switches children to the rvs namespace.
        // Its model and name are set just before the delegated call.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvs",
                "http://www.vw.com/mbb/rvs", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try
        {
            // TelemetricVehicleDataSerializer passes temperatureData as the name, so that is the
            // element opened here when called from there.
            writer.writeStartElement(namespace, context.name);

            if (!model.hasOutDoorTemperature())
            {
                throw new SerializerException("Missing required Element outDoorTemperature");
            }
            IModelSerializer serializer = new SITemperatureSerializer();
            nextContext.model = model.getOutDoorTemperature();
            nextContext.name = "outDoorTemperature";
            serializer.serialize(nextContext);

            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Only I/O and encoder errors reach these handlers. The missing-element
            // SerializerException thrown above passes through unchanged.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
