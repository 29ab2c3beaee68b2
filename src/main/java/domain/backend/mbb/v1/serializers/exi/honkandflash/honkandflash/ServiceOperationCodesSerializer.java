/*
 * Writes a service operation code as a text element under the name and namespace set by the
 * caller. ActivateHonkAndFlashSerializer calls it with the name serviceOperation and the
 * honkAndFlash namespace. I/O and EXI encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.ServiceOperationCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ServiceOperationCodesSerializer implements IModelSerializer 
{
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException 
	{
		ExiSerializationContext ctx = (ExiSerializationContext) sc;
		ServiceOperationCodes model = (ServiceOperationCodes)ctx.model;
		try
		{
			// Writing start element
			ctx.writer.writeStartElement(ctx.namespace, ctx.name);
			// Writting element serviceOperationCodes
			if (model.toString() != null)
			{
				ctx.writer.write(model.toString());
			}
			else
			{
				throw new SerializerException("Missing required element serviceOperationCodes");
			}
			// closing current element
			ctx.writer.writeEndElement();
		}
		catch (IOException e)
		{
			// Both catch clauses log with this class's name as tag and keep the caught exception
			// as the cause of the SerializerException.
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
