/*
 * Handles the infocall get-POI request for the EXI writer: serialize only casts the context and
 * stores the model, writing no element and returning null, and getDataFormat builds the media type
 * from that stored model.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class InfocallGetPOIRequestSerializer implements IModelSerializer {

	private InfocallGetPOIRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		// Kept as a field for getDataFormat; until serialize runs it is null.
		model = (InfocallGetPOIRequest) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/callCenterSync";
		String currentNamespacePrefix = "";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"","http://www.vehicle-backend.example/mbb/callCenterSync",context.name);
		
		//Component is Simple

		return null;
	}

	/**
	 * Each call re-reads the field, so the result reflects the most recent serialize call on this
	 * instance.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
