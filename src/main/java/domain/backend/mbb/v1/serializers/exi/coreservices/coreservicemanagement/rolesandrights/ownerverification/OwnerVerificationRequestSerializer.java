/*
 * Serializes an owner-verification request by handing its one required child to
 * OwnerVerificationTypeSerializer, which writes the element under the name this serializer was
 * given. serialize stores the model in a field, and getDataFormat reads that field, so
 * getDataFormat needs serialize to have run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class OwnerVerificationRequestSerializer implements IModelSerializer {
	private OwnerVerificationRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (OwnerVerificationRequest)context.model;

		String currentNamespace = "http://www.vw.com/mbb/ownerVerification";
		String currentNamespacePrefix = "ownerVerification";

		// The child context shares the writer and keeps the caller's element name, so the request
		// adds no wrapper element of its own.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "ownerVerification", "http://www.vw.com/mbb/ownerVerification", context.name);

		if (model.hasOwnerVerification()) {
			IModelSerializer serializer = new OwnerVerificationTypeSerializer();
			nextContext.model = model.getOwnerVerification();
			serializer.serialize(nextContext);
		} else {
			// The check runs before anything is written, so a missing child leaves the stream
			// untouched.
			throw new SerializerException("Missing required Element ownerVerification");
		}

		return null;
	}

	/**
	 * Builds the media type from a fixed prefix, the model's schema name and a +xml suffix; model
	 * is null until serialize runs, so calling this first throws NullPointerException.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
