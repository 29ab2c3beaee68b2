package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListFailRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for JobListFailRequest complex types.
 *
 * @see         SerializationContext
 */
public class JobListFailRequestSerializer implements IModelSerializer {

	private JobListFailRequest model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		// Only the model is captured, and no output is written for this request type, so
		// getDataFormat still has a model to read.
		this.model = (JobListFailRequest)ctx.model;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vendor.example/mbb/jobMechanism";
                String currentNamespacePrefix = "jobs";
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "jobs" // namespace_prefix
	 		, "http://www.vendor.example/mbb/jobMechanism" // namespace
	 		, ctx.name // element_name
	 	);
		

		return null;
	}

	public String getDataFormat() {
		// This is valid only after serialize has stored the model; it builds a media type such as
		// application/vnd.vwg.mbb.<schemaName>+xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
	
}
