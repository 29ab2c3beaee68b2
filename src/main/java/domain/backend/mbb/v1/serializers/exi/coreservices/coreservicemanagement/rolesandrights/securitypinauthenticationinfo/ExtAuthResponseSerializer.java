/*
 * Serializes an external authentication response by passing its required
 * securityPinAuthenticationInfo to SecurityPinAuthInfoTypeSerializer. The child context shares the
 * caller's writer and element name and carries the rolesAndRights2 prefix and namespace, so the
 * nested serializer opens the outer element under the response's name. serialize must run before
 * getDataFormat, which reads the stored model.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ExtAuthResponseSerializer implements IModelSerializer {

	private ExtAuthResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (ExtAuthResponse)context.model;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights2";
		String currentNamespacePrefix = "rolesAndRights2";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		// Missing authentication info aborts with SerializerException before any output is
		// written.
		if (model.hasSecurityPinAuthenticationInfo()) {
			IModelSerializer serializer = new SecurityPinAuthInfoTypeSerializer();
			nextContext.model = model.getSecurityPinAuthenticationInfo();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element securityPinAuthenticationInfo");
		}

		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
	}
}
