/*
 * Stores the RepairAdviceRequest carried by an EXI serialization context, prepares a child context
 * in the onlineUpdateBS namespace, and returns null from serialize. The stored model later
 * supplies the schema name for getDataFormat, which is why serialize has to be called first on the
 * same instance.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RepairAdviceRequestSerializer implements IModelSerializer {
	/**
	 * Null until serialize runs; getDataFormat depends on it.
	 */
	private RepairAdviceRequest model = null;
	
	/**
	 * Both casts fail with ClassCastException when the context or its model has another type.
	 */
	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {
		// cast context to exi implementation
		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		// set model
		this.model = (RepairAdviceRequest) serializationContext.model;

		// set current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateBS";
		String currentNamespacePrefix = "onlineUpdateBS";

		// set next context for child elements
		ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
				serializationContext.writer,
				null,
				"onlineUpdateBS",
				"http://www.vw.com/mbb/onlineUpdateBS",
				serializationContext.name
				);

		return null;
	}

	/**
	 * The schema name is placed between the fixed prefix and +xml, so a name xyz gives
	 * application/vnd.vwg.mbb.xyz+xml.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
