/*
 * Writes a denied reason as one text element named by the caller, with the model's toString result
 * as its content. It opens the element, throws SerializerException if the string is null, writes
 * the text and closes the element. I/O and encoder failures are logged and rethrown as
 * SerializerException. It keeps no fields and builds no child context.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DeniedReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * DeniedReasonType Serializer.
 */     
public class DeniedReasonTypeSerializer implements IModelSerializer {

    @SuppressWarnings("unused")
    public Object serialize( SerializationContext serializationContext )
                                 throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        DeniedReasonType model = (DeniedReasonType) context.model;
        Writer writer = context.writer;
        String namespace = context.namespace;

        try {
        
            // The start tag goes out before the null check, so a rejected value leaves an open
            // element in the writer.
            writer.writeStartElement( namespace, context.name );

            // An DeniedReasonType in the xml must not be null.
            if (model.toString() == null)
                throw new SerializerException("Missing required element deniedReasonType");

            // This string is the element's only content; no attributes are written.
            writer.write( model.toString() );

            writer.writeEndElement(); 
            
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Nothing is returned; the text element exists only in the writer.
        return null;
    }
    
}
