/*
 * Handles a DeleteIsInVehicleRequest. serialize casts the context's model, chooses the request's
 * own namespace and prefix, builds a child context on the caller's writer, writes no elements and
 * returns null. getDataFormat reports a media type derived from the model's schema name.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.DeleteIsInVehicleRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class DeleteIsInVehicleRequestSerializer implements IModelSerializer {

	private DeleteIsInVehicleRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (DeleteIsInVehicleRequest) ctx.model;
		/* Current element namespaces */
		String namespace = "http://www.carmaker.example/mbb/deleteIsInVehicleRequest";
		String namespacePrefix = "deleteIsInVehicleRequest";
		/* Next element namespaces */
		ExiSerializationContext nextElementCtx = new ExiSerializationContext(ctx.writer, null, namespacePrefix, namespace, ctx.name);
		/* Serialization */
		return null;
	}

	/**
	 * Uses the model that serialize stored, so it must follow a serialize call. A schema name
	 * "abc" yields the fixed prefix, then "abc", then "+xml".
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
