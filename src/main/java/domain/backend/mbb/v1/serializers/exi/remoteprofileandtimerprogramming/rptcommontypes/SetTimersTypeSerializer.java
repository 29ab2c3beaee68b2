/*
 * Encodes a set-timers request as one EXI element containing zero or more timer entries in list
 * order. Each timer is passed to TimerTypeSerializer through a single child context that shares
 * this writer, and that context's model and name are set before every call. No child is required,
 * so a model without timers produces an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SetTimersTypeSerializer implements IModelSerializer {

    /**
     * Replaced by each serialize call and used only while that call runs.
     */
    private SetTimersType model = null;

    /**
     * Implementation for the serialization of a SetTimersType
     */
    @Override
    public Object serialize(SerializationContext serializationContext) 
                                                    throws SerializerException {
    
        ExiSerializationContext context = 
                                (ExiSerializationContext) serializationContext;

        // This cast requires the context's model to be a SetTimersType.
        model = (SetTimersType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;
        ExiSerializationContext nextContext = null;
        String nextNamespace = null;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        nextContext =
                 new ExiSerializationContext(
                                 writer,
                                 null,
                                 "rptCommonTypes", 
                                 "http://www.vw.com/mbb/rptCommonTypes",
                                 context.name);

        nextNamespace = nextContext.namespace;

        try {
            // Opens the element under the parent-chosen name; each timer is nested inside it.
            writer.writeStartElement(namespace, context.name);

            if (model.hasTimer()) {
                /* Complex type has unbounded element */
                List elementList = model.getTimer();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    // One timer element is written for each list entry, and an empty list adds
                    // nothing. An entry of any type other than TimerType fails this cast.
                    nextContext.model = (TimerType) itr.next();
                    nextContext.name  = "timer";
                
                    /* Non-simple type */
                    IModelSerializer serializer = new TimerTypeSerializer();
        
                    // The timer serializer gets the shared context, which was loaded with the
                    // current entry on the line before.
                    serializer.serialize(nextContext);
                }
                /* End of unbounded list */
            }

            // Closes the element after the last timer, or right after opening it if there were
            // none.
            writer.writeEndElement();
        } 
        catch (IOException e) {
            Log.e(getClass().getName(),
                  "I/O error while writting an element", e);
            // The cause is attached so the underlying I/O error is not lost.
            throw new SerializerException(e.getMessage(), e);
        } 
        catch (EFXException e) {
            Log.e(getClass().getName(),
                  "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
         }

        // The written stream is the result, and the method always returns null.
        return null;
    }
}
