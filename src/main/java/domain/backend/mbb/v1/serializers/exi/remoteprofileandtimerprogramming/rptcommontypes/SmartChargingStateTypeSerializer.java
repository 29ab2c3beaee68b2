/*
 * Writes a restricted simple-type smart charging state as one element whose text is the model's
 * toString() result. The element name and namespace come from the caller, so the same value can be
 * placed under any name. Write and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SmartChargingStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SmartChargingStateTypeSerializer implements IModelSerializer {
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
 
        // Both casts assume an ExiSerializationContext whose model is a SmartChargingStateType;
        // anything else throws a ClassCastException.
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        SmartChargingStateType model = (SmartChargingStateType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
    
        try {
            writer.writeStartElement(namespace, context.name);

            /*
             * Check if it is a restriction base type i.e. simple type with
             * facets. If yes then value will not be null
             */
            if (model.toString() == null) {
                // By the time this is thrown, the start element has been written. The catch
                // clauses below do not handle SerializerException, so it goes straight to the
                // caller.
                throw new SerializerException(
                                "Missing required element smartChargingStateType");
    
            }
    
            /* Simple type element */
            writer.write(model.toString());
            // Closes the element that holds the single text value written just above.
            writer.writeEndElement();
    
        } catch (IOException e) {
            Log.e(
                             getClass().getName(),
                             "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
         }
    
        // The output goes into the writer, so null is returned.
        return null;
    }
    
}
