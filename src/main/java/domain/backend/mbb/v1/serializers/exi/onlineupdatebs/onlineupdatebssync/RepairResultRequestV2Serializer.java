/*
 * Stores the RepairResultRequestV2 from an EXI context and hands its required repairResult to
 * RepairResultRequestTypeSerializer through a child context in the onlineUpdateRepairResultRequest
 * namespace that shares the same writer. When repairResult is absent it throws SerializerException
 * instead of delegating. The stored model also feeds getDataFormat, which therefore needs
 * serialize to have run first.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestTypeSerializer;

public class RepairResultRequestV2Serializer implements IModelSerializer {
	/**
	 * Assigned at the start of serialize, before the repairResult check, so getDataFormat works
	 * even when serialize later throws.
	 */
	private RepairResultRequestV2 model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContextParam) throws SerializerException {
		// cast context to exi implementation
		ExiSerializationContext serializationContext = (ExiSerializationContext) serializationContextParam;

		// set model
		this.model = (RepairResultRequestV2) serializationContext.model;

		// set current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest";
		String currentNamespacePrefix = "onlineUpdateRepairResultRequest";

		// set next context for child elements
		ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
				serializationContext.writer,
				null,
				"onlineUpdateRepairResultRequest",
				"http://www.vw.com/mbb/onlineUpdateRepairResultRequest",
				serializationContext.name
				);
		
		// repairResult is mandatory; there is no path that serializes the request without it.
		if(model.hasRepairResult()) {
			IModelSerializer repairResultSerializer = new RepairResultRequestTypeSerializer();
			// The child context is created with a null model, so the repair result must be placed
			// on it before delegating, because the child serializer reads its model from this
			// field.
			nextSerializationContext.model = model.getRepairResult();
			repairResultSerializer.serialize(nextSerializationContext);
		} else {
			throw new SerializerException("Missing required Element repairResult");
		}
		
		return null;
	}

	/**
	 * A schema name abc gives application/vnd.vwg.mbb.abc+xml; the model is null until serialize
	 * is called.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
