/*
 * Writes a plug state value as one EXI element, using the element name and namespace from the
 * caller's context. The element's character content is the model's toString result. The method
 * opens the element, writes that text and closes it. Writer I/O errors and encoder errors are
 * logged and rethrown as SerializerException with the cause attached.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PlugStateTypeSerializer implements IModelSerializer{
	
	@Override
	public Object serialize(SerializationContext _context) throws SerializerException {
		//SNIP to model serialization to XML of simpleType 'PlugStateType' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_context;
		
		//register model
		PlugStateType model = ((PlugStateType)((ExiSerializationContext) context).model);

		// The caller's writer and namespace are used as they are; no child namespace is needed
		// because only text is written.
		Writer writer = context.writer;
		String namespace = context.namespace;
	
        try { //I/O, EXI encoding and other errors
        
			//Open Element
			writer.writeStartElement(namespace,context.name);
			
			//Write simple character content
			if(!(model.toString()!=null)) throw new SerializerException("Missing required element plugStateType");
			// The value is the model's string form, so the model's toString defines the encoded
			// value.
			writer.write(model.toString());
			
			
			//Close main Element
			writer.writeEndElement();
        
        } catch (IOException i) { //I/O errors
            // Logs under the class name, then rethrows as SerializerException so callers see a
            // single exception type.
            Log.e(this.getClass().getName(), "I/O error while writting an element", i);
            throw new SerializerException(i.getMessage(), i);
        } catch (EFXException e) { //EXI encoder errors
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		
		// Output goes to the writer, so the result is null.
		return null;
	}

}
