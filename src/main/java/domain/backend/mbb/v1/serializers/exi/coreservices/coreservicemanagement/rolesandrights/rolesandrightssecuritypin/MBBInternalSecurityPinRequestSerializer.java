/*
 * Serializes a security PIN request by handing its required nested security PIN to
 * SecurityPinTypeSerializer through a new context that shares the caller's writer and element
 * name. No element is written at this level, so all output comes from the delegate. A request
 * without a PIN throws SerializerException before anything is written.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MBBInternalSecurityPinRequestSerializer implements IModelSerializer {

	private MBBInternalSecurityPinRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		// The cast assumes the caller stored an MBBInternalSecurityPinRequest in ctx.model, and
		// any other type fails here with ClassCastException.
		model = (MBBInternalSecurityPinRequest) ctx.model;
		/* Current element namespaces */
		String namespace = "http://www.vw.com/mbb/rolesAndRights";
		String namespacePrefix = "rolesAndRights";
		/* Next element namespaces */
		ExiSerializationContext nextElementCtx = new ExiSerializationContext(ctx.writer, null, namespacePrefix, namespace, ctx.name);
		/* Serialization */
		if(model.hasSecurityPin() == true) {
			IModelSerializer securityPinSerializer = new SecurityPinTypeSerializer();
			// The child context starts with a null model, so the nested PIN has to be set before
			// the delegate runs, because the delegate casts ctx.model to its own type.
			nextElementCtx.model = model.getSecurityPin();
			securityPinSerializer.serialize(nextElementCtx);
		}
		else {
			throw new SerializerException("Missing required Element securityPin");
		}
		return null;
	}

}
