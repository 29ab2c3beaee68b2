/*
 * Writes a reason model as one text element: start element under the namespace and name from the
 * context, the model's string form as content, then the end element. I/O and EXI encoder failures
 * are logged and rethrown as SerializerException keeping the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.Reason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ReasonSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		Reason model = (Reason) context.model;
        Writer writer = context.writer;
        // Both namespace and element name are taken from the caller; nothing in this class fixes
        // them.
        String namespace = context.namespace;
                
        try {
            writer.writeStartElement(namespace, context.name);                    
            // A null string form raises SerializerException after the start element has been
            // written, so the end element is not written.
            if (model.toString() != null) {
                 writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element reason");
            }
            // Written after the content so the reason text is enclosed in the element.
            writer.writeEndElement();
            
        } catch(IOException ex) {
            // Logs under the class name before wrapping, so the original error stays visible even
            // if a caller discards the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}
		return null;
		
	} // end of serialize

} // end of main class
