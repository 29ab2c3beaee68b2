/*
 * Writes a job list response by handing its required jobList child to JobListTypeSerializer, which
 * writes the job list element, its attributes and its jobs. The child goes out under the caller's
 * element name and writer, so this class adds no wrapper element. getDataFormat uses the model
 * stored by serialize and must be called after it.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListTypeSerializer;

/**
 * Serializer for JobListResponse complex types.
 *
 * @see         SerializationContext
 */
public class JobListResponseSerializer implements IModelSerializer {

	/**
	 * Holds the last serialized response; getDataFormat reads it and throws NullPointerException
	 * before serialize has run.
	 */
	private JobListResponse model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		this.model = (JobListResponse)ctx.model;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
                String currentNamespacePrefix = "jobs";
		// The writer and element name come from the caller's context, so JobListTypeSerializer
		// opens the element this response was asked to write.
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "jobs" // namespace_prefix
	 		, "http://www.vw.com/mbb/jobMechanism" // namespace
	 		, ctx.name // element_name
	 	);
		
		// Element: jobList
		if (this.model.hasJobList()){
	 		// a. create the serializer
	 		IModelSerializer ms = new JobListTypeSerializer();

	 		// b. the model must be injected everytime
	 		newctx.model = model.getJobList();
			
	 		// c. serialize
	 		ms.serialize(newctx);

	 	}
		else {
			// Thrown before any output when the response carries no job list.
			throw new SerializerException("Missing required Element jobList");
		}
		
		

		return null;
	}

	public String getDataFormat() {
		// A schema name JobListResponse yields the fixed prefix followed by JobListResponse+xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
	
}
