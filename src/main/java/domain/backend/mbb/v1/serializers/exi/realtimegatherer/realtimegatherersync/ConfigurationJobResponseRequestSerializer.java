/*
 * Casts the context's model to ConfigurationJobResponseRequest, stores it, builds a context in the
 * realTimeGatherer namespace, and returns null without calling the writer. As a result, serialize
 * emits no EXI output for this type. getDataFormat reads the stored model, so serialize must run
 * before it.
 */
package domain.backend.mbb.v1.serializers.exi.realtimegatherer.realtimegatherersync;

import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.ConfigurationJobResponseRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ConfigurationJobResponseRequestSerializer implements IModelSerializer {
	/**
	 * Assigned only by serialize and null until then.
	 */
	private ConfigurationJobResponseRequest model = null;
	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;

		model = (ConfigurationJobResponseRequest)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/realTimeGatherer";
		String currentNamespacePrefix = "realTimeGatherer";
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"realTimeGatherer","http://www.vendor.example/mbb/realTimeGatherer",exiContext.name);
		
	

		// EXI serialization does not use a return value (all work is done by EXI encoding)
		return null;
	}
	
	/**
	 * The result is the fixed media-type prefix, then the stored model's schema name, then "+xml".
	 * Calling this before serialize dereferences the null field.
	 */
	public String getDataFormat() {
		return new StringBuilder().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
