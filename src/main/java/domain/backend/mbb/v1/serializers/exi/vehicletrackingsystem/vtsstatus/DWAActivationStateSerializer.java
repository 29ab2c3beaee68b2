/*
 * Writes a DWA activation state as one EXI element named by the context, in the caller's
 * namespace, with the model's toString result as its text content. A null string is refused with
 * SerializerException, while I/O and EXI encoder failures are logged with the class name and
 * rethrown wrapped, keeping their message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAActivationState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DWAActivationStateSerializer implements IModelSerializer
{

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		DWAActivationState model = (DWAActivationState)context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;

		try 
		{
			writer.writeStartElement(namespace, context.name);

			// Neither catch handles SerializerException, so this rejection reaches the caller
			// directly, with no log entry.
			if(model.toString() == null)
			{
				throw new SerializerException("Missing required element DWAActivationState");
			}
			writer.write(model.toString());

			writer.writeEndElement();

			return null;
		} catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e); 
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
