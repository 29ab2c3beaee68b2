/*
 * Writes a collection period model as one text element: start element under the context's
 * namespace and name, the model's string form as content, then the end element. Writer I/O errors
 * and EXI encoder errors are logged with the class name and rethrown as SerializerException with
 * the original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehiclehealthreport.vehiclehealthreport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.CollectionPeriode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CollectionPeriodeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		CollectionPeriode model = (CollectionPeriode) context.model;
        Writer writer = context.writer;
        // The namespace comes from the caller's context; TimeBasedSerializer supplies it together
        // with the element name collectionPeriode.
        String namespace = context.namespace;
                
        try {
            writer.writeStartElement(namespace, context.name);                    
            // The content is whatever toString returns; a null result raises SerializerException
            // after the start element is written and before the end element.
            if (model.toString() != null) {
                 writer.write(model.toString());
            } else {
                throw new SerializerException("Missing required element collectionPeriode");
            }
            // Runs only after the text has been written, so the value sits inside this element.
            writer.writeEndElement();
            
        } catch(IOException ex) {
            // The I/O failure is logged first, then its message and cause are carried into the
            // SerializerException so callers handle one exception type.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
		}
		return null;
		
	} // end of serialize

} // end of main class
