/*
 * Serializes a VTSDriverCardsList as a wrapper element with one driverCard child for each entry,
 * each written by a new VTSDriverCardSerializer. A single nextContext is reused and its model and
 * name are reset on every pass. Children share the caller's Writer, so they nest inside the
 * wrapper. When the model reports no driver cards, an empty wrapper element is written.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsdrivercards;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class VTSDriverCardsListSerializer implements IModelSerializer {

    private VTSDriverCardsList model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        this.model = (VTSDriverCardsList) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/vtsDriverCard";
        String currentNamespacePrefix = "vtsDriverCard";

        // This namespace becomes both the element namespace and the id attribute namespace of
        // every child card, because VTSDriverCardSerializer reads both from this context.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsDriverCard",  "http://www.vendor.example/mbb/vtsDriverCard", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
             writer.writeStartElement(namespace, context.name);

             // With hasDriverCard false, the end tag follows the start tag directly; a list of
             // three cards produces three driverCard elements in list order.
             if (this.model.hasDriverCard()) {
                 List elementList = this.model.getDriverCard();
                 Iterator itr = elementList.iterator();
                 while(itr.hasNext()) {
                     // The raw List is cast one entry at a time, so a non-VTSDriverCard entry
                     // throws ClassCastException, which these catch blocks do not wrap.
                     nextContext.model = (VTSDriverCard) itr.next();
                     nextContext.name = "driverCard";
                     IModelSerializer serializer = new VTSDriverCardSerializer();
                     // A card without an id aborts the whole list with SerializerException, and
                     // the cards before it have already been written.
                     serializer.serialize(nextContext);
                 }
             }

             writer.writeEndElement();
             return null;
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
