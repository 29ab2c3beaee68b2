/*
 * Writes an EngineLockCommand as an EXI element whose only content is the model's toString text.
 * The element is named and namespaced from the caller's ExiSerializationContext. Writer and
 * encoder failures are logged with this class's name and rethrown as SerializerException, and the
 * return value is always null.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockCommand;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class EngineLockCommandSerializer
	implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		EngineLockCommand model = (EngineLockCommand) context.model;
		
		Writer writer = context.writer;
		String namespace = context.namespace;

		try 
		{
			writer.writeStartElement(namespace, context.name);
			
			// The value goes in as element text between writeStartElement and writeEndElement. If
			// toString yields null, a SerializerException is thrown after the start element and is
			// not logged here.
			if(model.toString() != null)
				writer.write(model.toString());
			else
				throw new SerializerException("Missing required element engineLockCommand");

			writer.writeEndElement();
		}
		catch (java.io.IOException ex)
		{
			Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch (EFXException ex)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		
		return null;
	}

}
