/*
 * Writes an LEDColorType value into one element as the text from its toString. The namespace and
 * element name come from the context. Writer and encoder errors are logged and wrapped as
 * SerializerException, and the method's result is always null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.LEDColorType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class LEDColorTypeSerializer implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		LEDColorType model = (LEDColorType)sc.model;
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		try {
			writer.writeStartElement(prefix,sc.name);
			// The model must not be null, because toString is called on it; its text becomes the
			// element body between the tags.
			if(model.toString()!=null){
				writer.write(model.toString());
				writer.writeEndElement();
			}
			else
				throw new  SerializerException("Missing required element LEDColorType");
		} catch (IOException e) {
			// The log entry is tagged with this class's name, and the rethrown SerializerException
			// keeps the original as its cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;	
		
	}
}
