/*
 * Stores the GetConfigurationRequest taken from the context and returns null without writing
 * anything to the EXI writer, so the only lasting effect is the stored model. That model feeds
 * getDataFormat, so serialize has to be called first.
 */
package domain.backend.mbb.v1.serializers.exi.realtimegatherer.realtimegatherersync;

import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.GetConfigurationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetConfigurationRequestSerializer implements IModelSerializer {
	/**
	 * Assigned only by serialize and null until then.
	 */
	private GetConfigurationRequest model = null;
	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;

		model = (GetConfigurationRequest)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/realTimeGathererSync";
		String currentNamespacePrefix = "";
		// This context gets an empty prefix and the realTimeGathererSync namespace. Nothing after
		// this line reads it.
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"","http://www.vendor.example/mbb/realTimeGathererSync",exiContext.name);
		
	

		// EXI serialization does not use a return value (all work is done by EXI encoding)
		return null;
	}
	
	/**
	 * Concatenates the prefix, the model's schema name and "+xml"; for example, schema "abc"
	 * yields a string ending in ".abc+xml".
	 */
	public String getDataFormat() {
		return new StringBuilder().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
