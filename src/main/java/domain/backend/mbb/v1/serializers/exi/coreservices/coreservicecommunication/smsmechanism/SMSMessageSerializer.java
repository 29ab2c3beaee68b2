/*
 * Takes an SMS message model from the caller's context and builds a nested context that shares the
 * writer and element name under the SMSMessage prefix and namespace, then returns null. The cast
 * model is kept in the model field.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.smsmechanism;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.smsmechanism.SMSMessage;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for SMSMessage complex types.
 *
 * @see         SerializationContext
 */
public class SMSMessageSerializer implements IModelSerializer {

	/**
	 * Replaced on each serialize call with the model from the context.
	 */
	private SMSMessage model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		// Throws ClassCastException when the context or model is of another type.
		this.model = (SMSMessage)ctx.model;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vendor.example/mbb/SMSMessage";
                String currentNamespacePrefix = "SMSMessage";
		// The nested context keeps the caller's writer and element name but switches prefix and
		// namespace to the SMS message ones.
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "SMSMessage" // namespace_prefix
	 		, "http://www.vendor.example/mbb/SMSMessage" // namespace
	 		, ctx.name // element_name
	 	);
		

		return null;
	}

}
