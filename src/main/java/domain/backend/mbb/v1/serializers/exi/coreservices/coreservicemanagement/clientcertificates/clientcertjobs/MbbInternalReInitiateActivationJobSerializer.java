/*
 * Serializes a MbbInternalReInitiateActivationJob by delegating its required
 * reInitiateActivationJob part to ReInitiateActivationJobSerializer, which writes the actual
 * element. This class writes nothing itself.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalReInitiateActivationJobSerializer implements IModelSerializer {
	private MbbInternalReInitiateActivationJob model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (MbbInternalReInitiateActivationJob) context.model;
		
		//used if the elements has child element which are placed in other namespace
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		//create a new context for child element serialization
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
			currentNamespacePrefix, currentNamespace, context.name);
		
		// The child context reuses the outer writer and element name but takes the
		// clientCertificates prefix and namespace. A job that lacks this part throws
		// SerializerException before any output is written.
		if (model.hasReInitiateActivationJob()) {
			IModelSerializer serializer = new ReInitiateActivationJobSerializer();
			nextContext.model = model.getReInitiateActivationJob();
			serializer.serialize(nextContext);
		} else
			throw new SerializerException("Missing required Element " + "reInitiateActivationJob");
		// The result is always null; the only output is the writer events produced by the child.
		return null;
	}

}
