/*
 * Writes a DriverCardAction as an EXI element whose text content is the model's toString value.
 * The element name and namespace come from the caller's ExiSerializationContext. I/O and encoder
 * errors are logged and rethrown as SerializerException, and the method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommand;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.DriverCardAction;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

public class DriverCardActionSerializer
	implements IModelSerializer
{
	
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException 
	{
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		DriverCardAction model = (DriverCardAction) context.model;
		
		Writer writer = context.writer;
		String namespace = context.namespace;

		try 
		{
			writer.writeStartElement(namespace, context.name);
			
			// The text is written between the start and end calls, so it becomes character content
			// rather than an attribute. A null toString result raises SerializerException, which
			// passes both catch blocks unlogged.
			if(model.toString() != null)
				writer.write(model.toString());
			else
				throw new SerializerException("Missing required element driverCardAction");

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
