/*
 * Serializes the infocall call center response wrapper for the EXI writer by delegating its
 * required inner response to InfocallCallCenterResponseTypeSerializer over the same writer; this
 * class emits no element itself. serialize stores the model that getDataFormat reads, so the calls
 * must come in that order.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.infocall.infocallcallcenterresponse.InfocallCallCenterResponseTypeSerializer;

public class InfocallCallCenterResponseSerializer implements IModelSerializer {

	private InfocallCallCenterResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (InfocallCallCenterResponse) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterResponse";
		String currentNamespacePrefix = "infocallCallCenterResponse";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"infocallCallCenterResponse","http://www.vw.com/mbb/infocallCallCenterResponse",context.name);
		
		//Component is Complex with no base type extended
		
			if (model.hasInfocallCallCenterResponse()) {
				IModelSerializer serializer = new InfocallCallCenterResponseTypeSerializer();
				nextContext.model = (Object) model.getInfocallCallCenterResponse();		
				serializer.serialize(nextContext);
			}
			else
				throw new SerializerException("Missing required Element InfocallCallCenterResponse");			
		return null;
	}

	public String getDataFormat() {
		// The media type is built from the stored model's schema name, for example a name S gives
		// application/vnd.vwg.mbb.S+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
