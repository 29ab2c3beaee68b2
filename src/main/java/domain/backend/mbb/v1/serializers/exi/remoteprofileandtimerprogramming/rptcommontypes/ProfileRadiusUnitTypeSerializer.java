/*
 * Writes a restricted simple-type value as one element whose only text is the model's toString()
 * result. The element name and namespace come from the caller's context, so the same value can
 * appear under any parent-chosen name. I/O and EXI encoder failures are logged and rethrown as
 * SerializerException with the original cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileRadiusUnitType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProfileRadiusUnitTypeSerializer implements IModelSerializer {
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
 
        // The casts assume the caller passed an ExiSerializationContext whose model is a
        // ProfileRadiusUnitType; any other type fails here with a ClassCastException.
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        ProfileRadiusUnitType model = (ProfileRadiusUnitType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;
    
        try {
            writer.writeStartElement(namespace, context.name);
    
            /*
             * Check if it is a restriction base type i.e. simple type with
             * facets. If yes then value will not be null
             */
            if (model.toString() == null) {
                    // The start element has already been written when this is thrown, and neither
                    // catch clause below handles SerializerException, so it goes straight to the
                    // caller.
                    throw new SerializerException(
                                    "Missing required element profileRadiusUnitType");
            }
    
            /* Simple type element */
            writer.write(model.toString());
            // Closes the element opened above; the single text value written before it is the
            // element's whole content.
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
    
        // The output goes into the shared writer, so there is nothing to return.
        return null;
    }
    
}
