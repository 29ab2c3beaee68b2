/*
 * Writes a breakdown actuation value as a single text element, named and namespaced by the
 * caller's context. The element text is the model's string form. Writer failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.breakdowncall.servicebreakdowncallmbb;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.BreakdownActuation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class BreakdownActuationSerializer implements IModelSerializer {
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        BreakdownActuation model = (BreakdownActuation) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
        try {
            writer.writeStartElement(namespace, context.name);
            // The text comes from toString on the model. If that returns null, the start element
            // has already been written when the exception is thrown, so the writer is left with an
            // open element.
            if(model.toString() != null) {
                writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element breakdownActuation");
            }
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
