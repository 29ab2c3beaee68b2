/*
 * Stores the SendGatheredDataRequest taken from the context, builds a context in the
 * realTimeGatherer namespace, and returns null without any writer call, so no EXI output is
 * produced here. getDataFormat depends on that stored model, so serialize runs first.
 */
package domain.backend.mbb.v1.serializers.exi.realtimegatherer.realtimegatherersync;

import domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.SendGatheredDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SendGatheredDataRequestSerializer implements IModelSerializer {
	/**
	 * Assigned only by serialize and null until then.
	 */
	private SendGatheredDataRequest model = null;
	

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;

		model = (SendGatheredDataRequest)exiContext.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/realTimeGatherer";
		String currentNamespacePrefix = "realTimeGatherer";
		ExiSerializationContext currentContext = new ExiSerializationContext(exiContext.writer,null,"realTimeGatherer","http://www.vendor.example/mbb/realTimeGatherer",exiContext.name);
		
	

		// EXI serialization does not use a return value (all work is done by EXI encoding)
		return null;
	}
	
	/**
	 * Returns the prefix, the schema name and "+xml" joined together, and dereferences the model
	 * field, which is null before serialize.
	 */
	public String getDataFormat() {
		return new StringBuilder().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
