/*
 * Writes a ModificationStateType value as an element whose only content is the value's toString
 * text. The start tag uses the namespace and name from the context, and the end tag follows the
 * text. I/O and encoder errors are logged under this class's name and rethrown as
 * SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ModificationStateTypeSerializer implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		ModificationStateType model = (ModificationStateType)sc.model;
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		try {
			writer.writeStartElement(prefix,sc.name);
			// toString is invoked on the model without a null check, so the context must carry a
			// model; its text is written as the element body.
			if(model.toString()!=null){
				writer.write(model.toString());
				writer.writeEndElement();
			}
			else
				throw new  SerializerException("Missing required element modificationStateType");
		} catch (IOException e) {
			// The logged message and the rethrown SerializerException both carry the original
			// exception.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;	
		
	}
}
