/*
 * Writes a trigger value as a single EXI element named and namespaced by the caller's context,
 * with the model's toString result as its text. No child context is built. The method opens the
 * element, writes the text and closes it. Writer I/O errors and encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.Trigger;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TriggerSerializer implements IModelSerializer{
	
	@Override
	public Object serialize(SerializationContext _serializationContext) throws SerializerException {
		//SNIP to model serialization to XML of simpleType 'Trigger' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_serializationContext;
		
		//register model
		Trigger model = ((Trigger)((ExiSerializationContext) context).model);
		
		// The caller's writer and namespace are used unchanged for this text-only element.
		Writer writer = context.writer; 
		String namespace = context.namespace;

        try { //I/O, EXI encoding and other errors
        
			//Open Element
			writer.writeStartElement(namespace,context.name);
			
			//Write simple character content
			if(!(model.toString()!=null)) throw new SerializerException("Missing required element trigger");
			// Whatever toString returns for the model is the exact value written into the element.
			writer.write(model.toString());
			
			
			//Close main Element
			writer.writeEndElement();
        
        } catch (IOException i) { //I/O errors
            // Logs under the class name, then wraps the error so callers only deal with
            // SerializerException.
            Log.e(this.getClass().getName(), "I/O error while writting an element", i);
            throw new SerializerException(i.getMessage(), i);
        } catch (EFXException e) { //EXI encoder errors
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		
		// Output has already gone to the writer, so null is returned.
		return null;
	}

}
