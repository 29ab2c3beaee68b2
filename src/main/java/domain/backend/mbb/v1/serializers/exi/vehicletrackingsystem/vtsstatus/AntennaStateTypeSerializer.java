/*
 * Writes an antenna state value as one EXI element named by the context, in the caller's
 * namespace, whose text content is the model's toString result. A null string is rejected with
 * SerializerException, and I/O and EXI encoder errors are logged and rethrown wrapped, keeping
 * their message and cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennaStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AntennaStateTypeSerializer implements IModelSerializer
{

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		AntennaStateType model = (AntennaStateType)context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;

		try 
		{
			writer.writeStartElement(namespace, context.name);

			// A SerializerException thrown here matches neither catch block, so it propagates
			// unchanged and without a log entry.
			if(model.toString() == null)
			{
				throw new SerializerException("Missing required element antennaStateType");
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
