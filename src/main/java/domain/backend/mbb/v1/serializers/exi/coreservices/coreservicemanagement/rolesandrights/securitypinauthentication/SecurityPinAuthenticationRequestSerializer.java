/*
 * Serializes a security PIN authentication request by handing its single required child to
 * SecurityPinAuthenticationTypeSerializer. It passes a child context that shares the caller's
 * writer and element name and carries the rolesAndRights prefix and namespace. getDataFormat later
 * reads the model stored by serialize to form the media type, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class SecurityPinAuthenticationRequestSerializer implements IModelSerializer {

	private SecurityPinAuthenticationRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (SecurityPinAuthenticationRequest)context.model;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		// Without the authentication element, serialization fails with SerializerException and
		// nothing is written.
		if (model.hasSecurityPinAuthentication()) {
			IModelSerializer serializer = new SecurityPinAuthenticationTypeSerializer();
			nextContext.model = model.getSecurityPinAuthentication();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element securityPinAuthentication");
		}

		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
	}
}
