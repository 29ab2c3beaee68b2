/*
 * Handles a request type for nominating a primary user, in the rolesAndRights namespace. serialize
 * only casts and stores the model and builds a child context; it writes nothing to the stream and
 * returns null.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class NominateThePrimaryUserRequestSerializer implements IModelSerializer {
	/**
	 * Set by serialize; getDataFormat reads it, so that method needs serialize called beforehand
	 * on the same instance.
	 */
	private NominateThePrimaryUserRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (NominateThePrimaryUserRequest)context.model;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		return null;
	}

	/**
	 * Joins the fixed media-type prefix, the model's schema name and +xml; throws
	 * NullPointerException if serialize has not run.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
