/*
 * Writes an ECallMode as one text element, using the caller's name and namespace and the model's
 * toString as the text. A null toString result throws SerializerException, which passes straight
 * out because only IOException and EFXException are caught. Those two are logged and rewrapped as
 * SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ECallModeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {

		// No model field is kept; each call reads the model fresh from the context.
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		ECallMode model = (ECallMode)localContext.model;
		Writer writer = localContext.writer;
		String namespace = localContext.namespace;
		
		try{
			// This opens the element in the namespace of the incoming context, not in one chosen
			// here.
			writer.writeStartElement(namespace, localContext.name);
			if(model.toString() != null)
				writer.write(model.toString());
			else
				throw new SerializerException("Missing required element ECall_Mode");
			writer.writeEndElement();
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
