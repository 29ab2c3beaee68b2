/*
 * Serializes an inband message model for the EXI writer: it casts the generic context to the EXI
 * context, keeps the model in a field and builds a nested context bound to the inband_Message
 * prefix and namespace, then returns null without calling the writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.inband;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.inband.InbandMessage;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class InbandMessageSerializer implements IModelSerializer {

	/** Reference to the model being serialized */
	private InbandMessage model = null;
	/**
	 * Serialize model in document information context.
	 * 
	 * @param serializationContext	ExiSerializationContext
	 * @return null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The model field is replaced on every call, so one instance holds only the last model it
		// was given.
		model = (InbandMessage) context.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/inband_Message";
		String currentNamespacePrefix = "inband_Message";
		
		// Create nested serialization context
		ExiSerializationContext	nextContext = new ExiSerializationContext(
				context.writer, 
				null, 
				"inband_Message", 
				"http://www.vendor.example/mbb/inband_Message", 
				context.name);
				
		return null;
	}
}
