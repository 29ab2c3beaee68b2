/*
 * Serializer for the security PIN request. serialize casts the generic context to the EXI context,
 * stores the request model and builds a child context carrying the securityPin prefix and
 * namespace, then returns null. getDataFormat reads the stored model, so it works only after
 * serialize has run.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.GetSecurityPinRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class GetSecurityPinRequestSerializer implements IModelSerializer {

	private GetSecurityPinRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (GetSecurityPinRequest)context.model;
		String currentNamespace = "http://www.vw.com/mbb/securityPin";
		String currentNamespacePrefix = "securityPin";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		return null;
	}

	/**
	 * Builds a vendor XML media type around the model's schema name. It throws
	 * NullPointerException if serialize has not run, because model starts out null.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() +"+xml";
	}
}
