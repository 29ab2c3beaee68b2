/*
 * Takes a job list request from the context and keeps it so getDataFormat can build a media type
 * string from the model's XSD schema name. serialize must therefore run before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for JobListRequest complex types.
 *
 * @see         SerializationContext
 */
public class JobListRequestSerializer implements IModelSerializer {

	/**
	 * Null until serialize runs; getDataFormat dereferences it.
	 */
	private JobListRequest model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		// Throws ClassCastException if the context or its model has another type.
		this.model = (JobListRequest)ctx.model;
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

	/**
	 * Builds the fixed prefix plus the schema name plus "+xml", for example a schema name
	 * JobListRequest ends the result with JobListRequest+xml.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
	
}
