/*
 * Writes a ModificationReasonType value as a text-only element. The start tag uses the context's
 * namespace and name, the content is the value's toString text, and then the tag is closed. Writer
 * and encoder failures are logged and rethrown as SerializerException, and the result is always
 * null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ModificationReasonTypeSerializer implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		ModificationReasonType model = (ModificationReasonType)sc.model;
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		try {
			writer.writeStartElement(prefix,sc.name);
			// The model must be non-null because toString is called on it directly; the returned
			// text becomes the element's whole content.
			if(model.toString()!=null){
				writer.write(model.toString());
				writer.writeEndElement();
			}
			else
				throw new  SerializerException("Missing required element modificationReasonType");
		} catch (IOException e) {
			// The cause is kept inside the SerializerException so callers can still see the
			// underlying writer failure.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;	
		
	}
}
