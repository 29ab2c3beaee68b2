/*
 * Serializes the response listing vehicle users by handing its required vehicleUsers part to
 * VehicleUsersSerializer, which writes the wrapper element under the name this serializer
 * received. The model is kept in a field for getDataFormat, which therefore depends on serialize
 * running first.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class NominateThePrimaryUserResponseSerializer implements IModelSerializer {
	private NominateThePrimaryUserResponse model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (NominateThePrimaryUserResponse)context.model;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		// Passing context.name on means the vehicleUsers element carries the caller's name, not a
		// name of its own.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		if (model.hasVehicleUsers()) {
			IModelSerializer serializer = new VehicleUsersSerializer();
			nextContext.model = model.getVehicleUsers();
			serializer.serialize(nextContext);
		} else {
			// Checked before anything is written, so a response lacking vehicleUsers produces no
			// output.
			throw new SerializerException("Missing required Element vehicleUsers");
		}

		return null;
	}

	/**
	 * Same media-type pattern as the other request and response serializers; fails with
	 * NullPointerException before serialize.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
