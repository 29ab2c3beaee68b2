/*
 * Serializes the infocall call center request wrapper for the EXI writer: it writes nothing
 * itself, but requires the wrapped request and passes it to
 * InfocallCallCenterRequestTypeSerializer in a fresh child context sharing the same writer. The
 * stored model feeds getDataFormat, so serialize has to be called before it.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.callcentersync;

import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.infocall.infocallcallcenterrequest.InfocallCallCenterRequestTypeSerializer;

public class InfocallCallCenterRequestSerializer implements IModelSerializer {

	private InfocallCallCenterRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (InfocallCallCenterRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/infocallCallCenterRequest";
		String currentNamespacePrefix = "infocallCallCenterRequest";

		// The writer and the caller's name are passed on unchanged; only the prefix and namespace
		// URI switch to infocallCallCenterRequest for the nested type.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"infocallCallCenterRequest","http://www.vw.com/mbb/infocallCallCenterRequest",context.name);
		
		//Component is Complex with no base type extended
		
			if (model.hasInfocallCallCenterRequest()) {
				IModelSerializer serializer = new InfocallCallCenterRequestTypeSerializer();
				nextContext.model = (Object) model.getInfocallCallCenterRequest();		
				serializer.serialize(nextContext);
			}
			else
				throw new SerializerException("Missing required Element InfocallCallCenterRequest");			
		return null;
	}

	public String getDataFormat() {
		// With a schema name S the result is application/vnd.vwg.mbb.S+xml; model is null before
		// the first serialize call.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
