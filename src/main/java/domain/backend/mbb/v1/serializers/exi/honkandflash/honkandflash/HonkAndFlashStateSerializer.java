/*
 * Writes a honk-and-flash state element that contains two required children, flashState followed
 * by honkState. FlashStateSerializer and HonkStateSerializer write each child as a text element.
 * The outer element uses the caller's namespace and name, while both children are qualified in the
 * honkAndFlash namespace through one shared nested context. Writer and encoder failures are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class HonkAndFlashStateSerializer implements IModelSerializer 
{
	private HonkAndFlashState model;
	
	public HonkAndFlashStateSerializer()
	{
		super();
		model = null;
	}
	
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException 
	{
		ExiSerializationContext ctx = (ExiSerializationContext) sc;
		this.model = (HonkAndFlashState)ctx.model;
		// Setting current namespace values
		String ownNamespace = "http://www.vw.com/mbb/honkAndFlash";
		String ownNamespacePrefix = "honkAndFlash";
		// Setting nested context
		ExiSerializationContext nestedCtx = new ExiSerializationContext(ctx.writer, null, ownNamespacePrefix, ownNamespace, ctx.name);
		
		try
		{
			// Writing start element
			ctx.writer.writeStartElement(ctx.namespace, ctx.name);
			// Writting element flashState
			if (model.hasFlashState())
			{
				IModelSerializer submodelSerializer = new FlashStateSerializer();
				nestedCtx.model  = model.getFlashState();
				nestedCtx.name = "flashState";
				submodelSerializer.serialize(nestedCtx);
			}
			else
			{
				throw new SerializerException("Missing required Element flashState");
			}
			// Writting element honkState
			if (model.hasHonkState())
			{
				IModelSerializer submodelSerializer = new HonkStateSerializer();
				// Reassigning model and name replaces the flashState values left in the shared
				// context, so the second child cannot inherit them.
				nestedCtx.model  = model.getHonkState();
				nestedCtx.name = "honkState";
				submodelSerializer.serialize(nestedCtx);
			}
			else
			{
				throw new SerializerException("Missing required Element honkState");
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
