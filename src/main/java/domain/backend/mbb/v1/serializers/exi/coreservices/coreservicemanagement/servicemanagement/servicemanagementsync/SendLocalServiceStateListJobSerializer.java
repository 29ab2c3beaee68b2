/*
 * Serializes a send-local-service-state-list job by casting the context to its EXI form, setting
 * up a child context for the job's schema and passing the required nested job to
 * SendLocalServiceStateListJobTypeSerializer. Nothing is written directly; the nested serializer
 * uses the caller's writer and element name. This class has no data format method, so the stored
 * model is only read inside serialize.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicemanagementsync.SendLocalServiceStateListJob;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobTypeSerializer;

/**
 * SendLocalServiceStateListJobSerializer
 * Serializes a sendLocalServiceStateListJob by delegating its required child element to the type serializer.
 * 
 */
public class SendLocalServiceStateListJobSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
	
	/**
	 * Serialized model
	 */
	private SendLocalServiceStateListJob model = null;
	
	/**
	 * Raises SerializerException if the job lacks its nested element, before this method hands
	 * anything to the writer; returns null otherwise.
	 */
	@Override
	public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext context = ((domain.backend.mbb.v1.serializers.exi.ExiSerializationContext)serializationContext);
		this.model = ((SendLocalServiceStateListJob)context.model);
		final java.lang.String currentNamespace = "http://www.vw.com/mbb/sendLocalServiceStateListJob";
		final java.lang.String currentNamespacePrefix = "sendLocalServiceStateListJob";
		// Passing the caller's name through means the nested serializer emits the element under
		// the name the parent chose, not under a fixed one.
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext nContext = new domain.backend.mbb.v1.serializers.exi.ExiSerializationContext(context.writer, null, "sendLocalServiceStateListJob", currentNamespace, context.name);
		{
			// Serialize child node element 'sendLocalServiceStateListJob'
			if(model.hasSendLocalServiceStateListJob())
			{
				domain.backend.mbb.v1.serializers.IModelSerializer subS = new SendLocalServiceStateListJobTypeSerializer();
				nContext.model = this.model.getSendLocalServiceStateListJob();
				subS.serialize(nContext);
			}
			else
			{
				throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element sendLocalServiceStateListJob");
			}
		}
		return null;
	}

}
