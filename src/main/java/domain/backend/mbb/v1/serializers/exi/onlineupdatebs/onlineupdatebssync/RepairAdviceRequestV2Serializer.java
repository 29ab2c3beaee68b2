/*
 * Takes an EXI serialization context, keeps its RepairAdviceRequestV2 model in a field, builds a
 * child context under the repairAdviceRequestV2 namespace, and returns null. getDataFormat reads
 * the kept model to form a vendor XML media type, so it only works after serialize.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequestV2;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class RepairAdviceRequestV2Serializer implements IModelSerializer {
	/**
	 * Shared between serialize, which assigns it, and getDataFormat, which reads it.
	 */
	private RepairAdviceRequestV2 model = null;
	
	/**
	 * A context that is not an ExiSerializationContext, or a model of another type, ends in
	 * ClassCastException.
	 */
	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {
		// cast context to exi implementation
		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		// set model
		this.model = (RepairAdviceRequestV2) serializationContext.model;

		// set current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/repairAdviceRequestV2";
		String currentNamespacePrefix = "repairAdviceRequestV2";

		// set next context for child elements
		ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
				serializationContext.writer,
				null,
				"repairAdviceRequestV2",
				"http://www.vw.com/mbb/repairAdviceRequestV2",
				serializationContext.name
				);

		return null;
	}

	/**
	 * Throws NullPointerException if called before serialize; for schema name abc the result is
	 * application/vnd.vwg.mbb.abc+xml.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
