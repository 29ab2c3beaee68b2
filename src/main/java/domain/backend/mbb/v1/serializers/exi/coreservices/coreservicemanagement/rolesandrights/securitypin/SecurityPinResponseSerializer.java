/*
 * Serializes a security PIN response by delegating its one required child to
 * SecurityPinTypeSerializer. serialize stores the model, builds a child context that shares the
 * caller's writer and element name but carries the securityPin prefix and namespace, and passes
 * the child model through it. getDataFormat depends on that stored model.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SecurityPinResponseSerializer implements IModelSerializer {

	private SecurityPinResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (SecurityPinResponse)context.model;
		String currentNamespace = "http://www.vw.com/mbb/securityPin";
		String currentNamespacePrefix = "securityPin";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		// The PIN is mandatory: without it serialization stops with SerializerException before
		// anything is written. With it, the child serializer opens the outer element under the
		// caller's element name.
		if (model.hasSecurityPin()) {
			IModelSerializer serializer = new SecurityPinTypeSerializer();
			nextContext.model = model.getSecurityPin();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element securityPin");
		}

		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
	}
}
