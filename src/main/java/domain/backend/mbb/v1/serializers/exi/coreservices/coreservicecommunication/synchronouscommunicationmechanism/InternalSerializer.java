/*
 * Casts the caller's context and builds a nested context that shares its writer and element name,
 * with an empty prefix and the synchronous communication namespace, then returns null. The cast
 * throws ClassCastException for any context other than ExiSerializationContext.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.synchronouscommunicationmechanism;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.synchronouscommunicationmechanism.Internal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer for Internal complex types.
 *
 * @see         SerializationContext
 */
public class InternalSerializer implements IModelSerializer {

	private Internal model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vendor.example/mbb/synchronous_Communication_Mechanism";
                // An empty prefix is passed rather than null, so the nested context carries only
                // the namespace.
                String currentNamespacePrefix = "";
		// The writer and element name are taken from the caller's context, so anything written
		// through newctx lands in the same stream under the same name.
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "" // namespace_prefix
	 		, "http://www.vendor.example/mbb/synchronous_Communication_Mechanism" // namespace
	 		, ctx.name // element_name
	 	);
		
		

		// Returns null.
		return null;
	}

}
