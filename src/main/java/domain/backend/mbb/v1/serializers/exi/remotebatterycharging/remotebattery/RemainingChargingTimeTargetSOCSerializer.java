/*
 * Writes a remaining-charging-time-to-target-SOC value as a single EXI element. The element name
 * and namespace come from the caller's context. The text content is the model's toString result.
 * Writer I/O errors and encoder errors are logged and rethrown as SerializerException with the
 * original exception attached.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RemainingChargingTimeTargetSOC;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RemainingChargingTimeTargetSOCSerializer implements IModelSerializer{
	
	@Override
	public Object serialize(SerializationContext _context) throws SerializerException {
		//SNIP to model serialization to XML of simpleType 'RemainingChargingTimeTargetSOC' using EXI
		ExiSerializationContext context = (ExiSerializationContext)_context;
		
		//register model
		RemainingChargingTimeTargetSOC model = ((RemainingChargingTimeTargetSOC)((ExiSerializationContext) context).model);

		// The caller's writer and namespace are used directly, because this value has no child
		// elements.
		Writer writer = context.writer;
		String namespace = context.namespace;
	
        try { //I/O, EXI encoding and other errors
        
			//Open Element
			writer.writeStartElement(namespace,context.name);
			
			//Write simple character content
			if(!(model.toString()!=null)) throw new SerializerException("Missing required element remainingChargingTimeTargetSOC");
			// The encoded text is exactly the model's string form, so changing its toString
			// changes what is written.
			writer.write(model.toString());
			
			
			//Close main Element
			writer.writeEndElement();
        
        } catch (IOException i) { //I/O errors
            // Logs under the class name, then rethrows so callers only have to handle
            // SerializerException.
            Log.e(this.getClass().getName(), "I/O error while writting an element", i);
            throw new SerializerException(i.getMessage(), i);
        } catch (EFXException e) { //EXI encoder errors
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
		}
		
		// The value is already in the writer, so the method returns null.
		return null;
	}

}
