/*
 * Casts the incoming context, keeps its model, and writes nothing to the EXI writer, so serialize
 * returns null and leaves the stream unchanged. getDataFormat reads the model kept by serialize,
 * so it must be called after serialize on the same instance; before that the model field is still
 * null.
 */
package domain.backend.mbb.v1.serializers.exi.servicetechnikonline.servicetechnikonlinesync;

import domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ServiceTechnikOnlineRequestSerializer implements IModelSerializer {
	
	private ServiceTechnikOnlineRequest model = null;
	
	public ServiceTechnikOnlineRequestSerializer() {
	}

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		model = (ServiceTechnikOnlineRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/serviceTechnikOnlineSync";
		String currentNamespacePrefix = "";
		ExiSerializationContext nextCtx = new ExiSerializationContext(context.writer, null, "", "http://www.vw.com/mbb/serviceTechnikOnlineSync",
				context.name);

		// The request has no elements to write.
		return null;
	}

	
	public String getDataFormat() {
		// The media type is the fixed prefix, then the schema name, then "+xml"; for example, a
		// schema name of "abc" gives the prefix followed by "abc+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml"; 
	}
	

}
