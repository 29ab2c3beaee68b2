/*
 * Serializer entry for the internal get-communication-parameters model. It casts the context
 * model, stores it in the field, builds a child context in the communication-configuration
 * namespace and returns null without writing anything to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MbbInternalGetCommunicationParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalGetCommunicationParametersSerializer implements IModelSerializer {
	
	/**
	 * Set from the context on each serialize call.
	 */
	private MbbInternalGetCommunicationParameters model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to MbbInternalGetCommunicationParameters model
		this.model = (MbbInternalGetCommunicationParameters) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/communicationConf";
		currentNamespacePrefix = "communicationConf";
		
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "communicationConf", "http://www.vw.com/mbb/communicationConf", context.name);
		// The writer is left untouched on this path.
		return null;
	}	
}
