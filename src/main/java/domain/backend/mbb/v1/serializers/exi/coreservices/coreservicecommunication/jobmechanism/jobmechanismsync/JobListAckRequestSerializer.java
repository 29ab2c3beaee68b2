/*
 * Writes a job list acknowledgement request by passing its required jobListAcknowledge child to
 * JobListAcknowledgeTypeSerializer. It opens no element of its own: the child is written under the
 * caller's element name, into the same writer, in the jobs namespace. getDataFormat reads the
 * model stored by serialize, so it must be called afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeTypeSerializer;

/**
 * Serializer for JobListAckRequest complex types.
 *
 * @see         SerializationContext
 */
public class JobListAckRequestSerializer implements IModelSerializer {

	/**
	 * Set by serialize and read by getDataFormat; before the first serialize call getDataFormat
	 * throws NullPointerException.
	 */
	private JobListAckRequest model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		this.model = (JobListAckRequest)ctx.model;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vw.com/mbb/jobMechanism";
                String currentNamespacePrefix = "jobs";
		// ctx.name is passed through unchanged, so the acknowledgement element takes the name the
		// caller asked this request to write.
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "jobs" // namespace_prefix
	 		, "http://www.vw.com/mbb/jobMechanism" // namespace
	 		, ctx.name // element_name
	 	);
		
		// Element: jobListAcknowledge
		if (this.model.hasJobListAcknowledge()){
	 		// a. create the serializer
	 		IModelSerializer ms = new JobListAcknowledgeTypeSerializer();

	 		// b. the model must be injected everytime
	 		newctx.model = model.getJobListAcknowledge();
			
	 		// c. serialize
	 		ms.serialize(newctx);

	 	}
		else {
			// Thrown before anything is written when the acknowledgement is absent.
			throw new SerializerException("Missing required Element jobListAcknowledge");
		}
		
		

		return null;
	}

	public String getDataFormat() {
		// The schema name is placed between a fixed prefix and "+xml"; a schema name
		// JobListAckRequest gives the prefix followed by JobListAckRequest+xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
	
}
