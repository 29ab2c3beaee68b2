/*
 * Unwraps an internal activate-honk-and-flash model and hands its single required payload to
 * ActivateHonkAndFlashSerializer, writing no element itself. The nested context keeps the caller's
 * writer and element name but swaps in the honkAndFlash namespace and prefix. As a result, the
 * payload's start element appears under the caller's name in that namespace.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.MbbInternalActivateHonkAndFlash;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalActivateHonkAndFlashSerializer implements IModelSerializer 
{
	private MbbInternalActivateHonkAndFlash model;
	
	public MbbInternalActivateHonkAndFlashSerializer()
	{
		super();
		model = null;
	}
	
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException 
	{
		ExiSerializationContext ctx = (ExiSerializationContext) sc;
		this.model = (MbbInternalActivateHonkAndFlash)ctx.model;
		// Setting current namespace values
		String ownNamespace = "http://www.vw.com/mbb/honkAndFlash";
		String ownNamespacePrefix = "honkAndFlash";
		// Setting nested context
		ExiSerializationContext nestedCtx = new ExiSerializationContext(ctx.writer, null, ownNamespacePrefix, ownNamespace, ctx.name);
		// No try block is used because nothing is written here; the payload serializer already
		// converts its I/O and encoder errors to SerializerException.
		if (model.hasActivateHonkAndFlash())
		{
			IModelSerializer submodelSerializer = new ActivateHonkAndFlashSerializer();
			nestedCtx.model  = model.getActivateHonkAndFlash();
			submodelSerializer.serialize(nestedCtx);
		}
		else
		{
			throw new SerializerException("Missing required Element activateHonkAndFlash");
		}
		return null;
	}

}
