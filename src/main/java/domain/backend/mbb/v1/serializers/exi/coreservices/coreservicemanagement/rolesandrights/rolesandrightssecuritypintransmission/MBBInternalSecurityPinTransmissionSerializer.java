/*
 * Serializes a security PIN transmission request by delegating its required nested transmission
 * object to SecurityPinTransmissionTypeSerializer. The delegate gets a new context that shares the
 * caller's writer and element name. This level writes no element of its own. When the nested
 * object is absent, a SerializerException is thrown before any output.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmission;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MBBInternalSecurityPinTransmissionSerializer implements IModelSerializer {

	private MBBInternalSecurityPinTransmission model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (MBBInternalSecurityPinTransmission) ctx.model;
		/* Current element namespaces */
		String namespace = "http://www.vw.com/mbb/rolesAndRights";
		String namespacePrefix = "rolesAndRights";
		/* Next element namespaces */
		ExiSerializationContext nextElementCtx = new ExiSerializationContext(ctx.writer, null, namespacePrefix, namespace, ctx.name);
		/* Serialization */
		if(model.hasSecurityPinTransmission() == true) {
			IModelSerializer securityPinTransmissionSerializer = new SecurityPinTransmissionTypeSerializer();
			// The nested object must be placed in the child context before the delegate is called,
			// since the context is built with a null model and the delegate casts whatever it
			// finds there.
			nextElementCtx.model = model.getSecurityPinTransmission();
			securityPinTransmissionSerializer.serialize(nextElementCtx);
		}
		else {
			throw new SerializerException("Missing required Element securityPinTransmission");
		}
		return null;
	}

}
