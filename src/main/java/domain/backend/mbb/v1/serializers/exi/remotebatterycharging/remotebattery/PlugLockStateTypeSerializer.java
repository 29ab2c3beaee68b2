/*
 * Writes a plug lock state value as a single EXI element whose text is the model's toString
 * result. The element name and namespace come from the caller's context. Unlike the complex-type
 * serializers, it builds no child context: it opens the element, writes the text and closes it.
 * Writer I/O errors and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugLockStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PlugLockStateTypeSerializer implements IModelSerializer{
	
	@Override
	public Object serialize(SerializationContext _context) throws SerializerException {
		//SNIP to model serialization to XML of simpleType 'PlugLockStateType' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_context;
		
		//register model
		PlugLockStateType model = ((PlugLockStateType)((ExiSerializationContext) context).model);
				
		
		// The caller's namespace is used directly, since this value has no child elements of its
		// own.
		Writer writer = context.writer;
		String namespace = context.namespace;
	
        try { //I/O, EXI encoding and other errors
        
			//Open Element
			writer.writeStartElement(namespace,context.name);
			
			//Write simple character content
			if(!(model.toString()!=null)) throw new SerializerException("Missing required element plugLockStateType");
			// The encoded text is exactly what the model's toString returns, so changing that
			// string form changes the value sent.
			writer.write(model.toString());
			
			
			//Close main Element
			writer.writeEndElement();
        
        } catch (IOException i) { //I/O errors
            // Logs under the class name, then wraps the error so callers only have to handle
            // SerializerException.
            Log.e(this.getClass().getName(), "I/O error while writting an element", i);
            throw new SerializerException(i.getMessage(), i);
        } catch (EFXException e) { //EXI encoder errors
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		
		// The text has already gone to the writer, so null is returned.
		return null;
	}

}
