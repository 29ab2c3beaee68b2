/*
 * Serializes a honk-and-flash state request for the EXI writer by checking that its one required
 * child is present and handing that child to HonkAndFlashStateSerializer in a new context; it
 * writes no element of its own. getDataFormat depends on serialize having stored the model first.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashStateRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash.HonkAndFlashStateSerializer;

public class HonkAndFlashStateRequestSerializer implements IModelSerializer {

	private HonkAndFlashStateRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (HonkAndFlashStateRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/honkAndFlash";
		String currentNamespacePrefix = "honkAndFlash";

		// The child context reuses the caller's writer and name but carries the honkAndFlash
		// prefix and namespace URI for the nested content.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"honkAndFlash","http://www.vw.com/mbb/honkAndFlash",context.name);
		
		//Component is Complex with no base type extended
		
			if (model.hasHonkAndFlashState()) {
				IModelSerializer serializer = new HonkAndFlashStateSerializer();
				nextContext.model = (Object) model.getHonkAndFlashState();		
				serializer.serialize(nextContext);
			}
			else
				throw new SerializerException("Missing required Element honkAndFlashState");			
		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
