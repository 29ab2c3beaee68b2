/*
 * Encodes a list of timer actions as one EXI element that contains a timerAction child for each
 * number in the model's list, in list order. The numbers are written directly as text, with no
 * nested serializer. The child namespace is read from a child context built for this call. A model
 * without actions produces an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerActionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TimerActionListTypeSerializer implements IModelSerializer {

    /**
     * Set from the context when each call begins and replaced by the next call.
     */
    private TimerActionListType model = null;

    /**
     * Implementation for the serialization of a TimerActionListType
     */
    @Override
    public Object serialize(SerializationContext serializationContext) 
                                                   throws SerializerException {

        ExiSerializationContext context =
                                 (ExiSerializationContext) serializationContext;

        // The model must be a TimerActionListType, otherwise this cast throws.
        model = (TimerActionListType) context.model;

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
            // Opens the list element under the parent-chosen name; each action value goes inside
            // it.
            writer.writeStartElement(namespace, context.name);

            // When there are no actions, only the empty enclosing element is written.
            if (model.hasTimerAction()) {
                /* Complex type has unbounded element */
                List elementList = model.getTimerAction();
                Iterator itr = elementList.iterator();
                while (itr.hasNext()) {
                    /* Simple type element with unbound occurrence */
                    Long elementModel = (Long)itr.next();
                    writer.writeStartElement(nextNamespace, "timerAction");
                    // String.valueOf gives decimal text, so an action of 3 is written as the
                    // characters 3, and a null entry would become the text null.
                    writer.write(String.valueOf(elementModel));
                    writer.writeEndElement();
                }
                /* End of unbounded list */
            }

            // Closes the list element after the last action.
            writer.writeEndElement();
        } 
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            // Rethrows the I/O failure as a SerializerException with the original cause attached.
            throw new SerializerException(e.getMessage(), e);
        } 
        catch (EFXException e) {
            Log.e(getClass().getName(),"EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
         }

        // Output is written only through the writer, and the method always returns null.
        return null;
    }

}
