/*
 * Encodes a ChargingStateType value as one element holding its toString text. The element name and
 * namespace come from the context. Writer or encoder failures are logged and wrapped in
 * SerializerException, and the return value is always null since the output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ChargingStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ChargingStateTypeSerializer implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException{
		ExiSerializationContext sc = (ExiSerializationContext) context;
		ChargingStateType model = (ChargingStateType)sc.model;
		
		Writer writer=sc.writer;
		String prefix=sc.namespace;
		try {
			writer.writeStartElement(prefix,sc.name);
			// A non-null model is required here because its toString result is the element's
			// entire text content.
			if(model.toString()!=null){
				writer.write(model.toString());
				writer.writeEndElement();
			}
			else
				throw new  SerializerException("Missing required element chargingStateType");
		} catch (IOException e) {
			// Failures are logged with this class's name and then rethrown with the original
			// exception as the cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName() , "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;	
		
	}
}
