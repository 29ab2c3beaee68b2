/*
 * Encodes a ConnectionStateType value as a single element whose text is the value's toString
 * result. The context supplies the element's namespace and name. Errors from the writer or the
 * encoder are logged and rethrown as SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ConnectionStateTypeSerializer implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		ConnectionStateType model = (ConnectionStateType)sc.model;
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		try {
			writer.writeStartElement(prefix,sc.name);
			// The model is dereferenced directly, so a model must be present in the context; its
			// string form is the only content written.
			if(model.toString()!=null){
				writer.write(model.toString());
				writer.writeEndElement();
			}
			else
				throw new  SerializerException("Missing required element connectionStateType");
		} catch (IOException e) {
			// Logging happens before wrapping, so the failure is recorded even if the caller
			// discards the SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;	
		
	}
}
