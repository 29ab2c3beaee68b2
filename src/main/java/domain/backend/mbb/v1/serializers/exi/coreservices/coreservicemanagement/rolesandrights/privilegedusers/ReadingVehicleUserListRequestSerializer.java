/*
 * Handles the request for reading a vehicle's user list in the rolesAndRights namespace. serialize
 * stores the model and builds a child context but writes nothing and returns null, so the output
 * stream is unchanged by it.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class ReadingVehicleUserListRequestSerializer implements IModelSerializer {
	/**
	 * Only getDataFormat reads this; it is null until serialize has run.
	 */
	private ReadingVehicleUserListRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ReadingVehicleUserListRequest)context.model;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		return null;
	}

	/**
	 * Builds the media type from the fixed prefix, the model's schema name and +xml.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
