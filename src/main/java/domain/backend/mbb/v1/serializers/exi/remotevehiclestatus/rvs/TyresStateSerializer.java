/*
 * Writes a TyresState as an element wrapping one tyre element per entry of the model's tyre list,
 * in list order. TelemetricVehicleDataSerializer calls it with the name tyresState. Each entry is
 * handed to a new TyreSerializer through a shared rvs-namespace child context. No child is
 * required, so an absent or empty list still produces the outer element with no content.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyresState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TyresStateSerializer implements IModelSerializer
{
    /**
     * Set from the context on each call and used only within that call.
     */
    private TyresState model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (TyresState) context.model;
        String currentNamespace = "http://www.vw.com/mbb/rvs";
        String currentNamespacePrefix = "rvs";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rvs",
                "http://www.vw.com/mbb/rvs", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try
        {
            writer.writeStartElement(namespace, context.name);

            // When hasTyre is false or the list is empty, the loop writes nothing. Three tyres in
            // the list give three tyre elements, in the same order.
            if (model.hasTyre())
            {
                List elementList = model.getTyre();
                Iterator itr = elementList.iterator();
                while (itr.hasNext())
                {
                    // The list is raw, so each entry is cast; an entry that is not a Tyre fails
                    // with ClassCastException after the earlier tyres have been written.
                    nextContext.model = (Tyre) itr.next();
                    nextContext.name = "tyre";
                    // A new TyreSerializer for each entry keeps its model field bound to the
                    // current tyre.
                    IModelSerializer tyreSerializer = new TyreSerializer();
                    tyreSerializer.serialize(nextContext);
                }
            }

            writer.writeEndElement();
        }
        catch (IOException e)
        {
            // Exceptions raised inside TyreSerializer pass through unwrapped; only this method's
            // own writer and encoder errors are logged and wrapped here.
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
