/*
 * Serializes the response to a vehicle-user-list read by handing its required vehicleUsers part to
 * VehicleUsersSerializer, which writes the element with this serializer's incoming name and the
 * rolesAndRights namespace. The model stays in a field for getDataFormat, which must follow
 * serialize.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ReadingVehicleUserListResponseSerializer implements IModelSerializer {
	private ReadingVehicleUserListResponse model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ReadingVehicleUserListResponse)context.model;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		// A missing vehicleUsers part raises SerializerException before any output, so nothing
		// partial reaches the writer.
		if (model.hasVehicleUsers()) {
			IModelSerializer serializer = new VehicleUsersSerializer();
			nextContext.model = model.getVehicleUsers();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element vehicleUsers");
		}

		return null;
	}

	/**
	 * Same media-type rule as the other response serializers; throws NullPointerException if
	 * serialize was not called first.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
