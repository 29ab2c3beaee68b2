/*
 * Serializer for the external authentication request in the rolesAndRights2 schema. serialize
 * casts the context, keeps the request model and prepares a child context with that schema's
 * prefix and namespace, then returns null. getDataFormat derives the media type from the kept
 * model's schema name, so it needs serialize to have run.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ExtAuthRequestSerializer implements IModelSerializer {

	private ExtAuthRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (ExtAuthRequest)context.model;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights2";
		String currentNamespacePrefix = "rolesAndRights2";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		return null;
	}

	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
	}
}
