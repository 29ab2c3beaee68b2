/*
 * Serializes the infocall get-POI response wrapper for the EXI writer: it requires the inner
 * response and passes it to InfocallGetPOIResponseTypeSerializer in a child context that shares
 * the writer, writing nothing itself. getDataFormat reads the model stored here, so it needs
 * serialize to have run.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.infocall.infocallgetpoiresponse.InfocallGetPOIResponseTypeSerializer;

public class InfocallGetPOIResponseSerializer implements IModelSerializer {

	private InfocallGetPOIResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (InfocallGetPOIResponse) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String currentNamespacePrefix = "infocallGetPOIResponse";

		// Only the prefix and namespace URI change for the nested type; the writer and the
		// caller's name are handed on.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"infocallGetPOIResponse","http://www.vw.com/mbb/infocallGetPOIResponse",context.name);
		
		//Component is Complex with no base type extended
		
			if (model.hasInfocallGetPOIResponse()) {
				IModelSerializer serializer = new InfocallGetPOIResponseTypeSerializer();
				// The child context was built with a null model, so the inner response is set on
				// it just before the call.
				nextContext.model = (Object) model.getInfocallGetPOIResponse();		
				serializer.serialize(nextContext);
			}
			else
				throw new SerializerException("Missing required Element InfocallGetPOIResponse");			
		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
