/*
 * Writes a flash state as a simple element whose text content is the model's toString value. The
 * element name and namespace come from the caller's context; HonkAndFlashStateSerializer supplies
 * flashState and the honkAndFlash namespace. I/O and EXI encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.FlashState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class FlashStateSerializer implements IModelSerializer 
{
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException 
	{
		ExiSerializationContext ctx = (ExiSerializationContext) sc;
		FlashState model = (FlashState)ctx.model;
		try
		{
			// Writing start element
			ctx.writer.writeStartElement(ctx.namespace, ctx.name);
			// Writting element flashState
			if (model.toString() != null)
			{
				ctx.writer.write(model.toString());
			}
			else
			{
				throw new SerializerException("Missing required element flashState");
			}
			// closing current element
			ctx.writer.writeEndElement();
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
