/*
 * Writes one EXI element whose text is the string form of a private-current state value, under the
 * namespace and element name taken from the caller's context. No child elements or child context
 * are involved. I/O and encoder errors are logged and rethrown as SerializerException, and null is
 * returned because the writer holds the output.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PrivateCurrentStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PrivateCurrentStateTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        // A local variable, not a field, so nothing from this call remains on the serializer.
        PrivateCurrentStateType model = (PrivateCurrentStateType) context.model;

        Writer writer = context.writer;
        String currentNamespace = context.namespace;
        
        try {
            writer.writeStartElement(currentNamespace, context.name);

            // ========== Simple Mandatory Element PrivateCurrentStateTypeSerializer ===========================
                
                    // ========== writting a mandatory field still using the start/end tag format ========
                    
                    if (model.toString() == null) {
                        throw new SerializerException("Missing required element " + "privateCurrentStateType");
                    }
                    // toString of the model is the only source of the element text, so any change
                    // in that method changes what is encoded.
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
