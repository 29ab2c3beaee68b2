/*
 * Writes a repair advice code as a single text element. The element name and namespace come from
 * the context, and the content is the model's toString value.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushRepairAdviceCode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PushRepairAdviceCodeSerializer implements IModelSerializer{

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		PushRepairAdviceCode repairAdvice = (PushRepairAdviceCode) context.model;
		
        Writer writer = context.writer; 
		String namespace = context.namespace;
	    
		try {
			writer.writeStartElement(namespace,context.name);
			
			String repairAdviceCode = repairAdvice.toString();
			if(null == repairAdviceCode){
				throw new SerializerException("Missing required element " + "pushRepairAdviceCode");
			}
			writer.write(repairAdviceCode);
			
			writer.writeEndElement();
			return null;
		}catch(IOException e){
			// I/O and encoder failures are logged with the class name and rethrown as
			// SerializerException with the original as cause. PushVetoAdviceRequestTypeSerializer
			// calls this class for its adviceCode child and sees only SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
		    throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
	        throw new SerializerException(e.getMessage(),e);
		}
	}

}
