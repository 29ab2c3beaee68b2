/*
 * Handles the honk-and-flash error request for the EXI writer: serialize casts the context, keeps
 * the model and returns null without writing any element, and getDataFormat later derives the
 * media type from that kept model.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class HonkAndFlashErrorRequestSerializer implements IModelSerializer {

	private HonkAndFlashErrorRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		// The model is kept in a field because getDataFormat reads it, so serialize must run first
		// or that call finds null.
		model = (HonkAndFlashErrorRequest) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/honkAndFlashSync";
		String currentNamespacePrefix = "";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"","http://www.vehicle-backend.example/mbb/honkAndFlashSync",context.name);
		
		//Component is Simple

		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
