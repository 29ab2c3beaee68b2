/*
 * Writes a single EXI element whose text content is the string form of a position value, using the
 * namespace and element name supplied by the caller's context. It opens no child context and
 * writes no child elements. Writer I/O and encoder errors are logged and rethrown as
 * SerializerException, and the method returns null since the output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PositionTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // Held in a local variable, so each call works only on the model from its own context.
        PositionType model = (PositionType) context.model;

        Writer writer = context.writer;
        String currentNamespace = context.namespace;
        
        try {
            writer.writeStartElement(currentNamespace, context.name);

            // ========== Simple Mandatory Element PositionTypeSerializer ===========================
                
                    // ========== writting a mandatory field still using the start/end tag format ========
                    
                    if (model.toString() == null) {
                        throw new SerializerException("Missing required element " + "positionType");
                    }
                    // The element text is exactly what toString returns for the model, so that
                    // method decides the encoded value.
                    writer.write(model.toString());

            writer.writeEndElement();
            
        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e); // raise a generic serializer error

        } catch (EFXException e) {
            
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e); // raise a generic serializer error
            
        }
        return null;

    }
}
