/*
 * Writes a vehicle user-list response by passing its single required user list to
 * UserListTypeSerializer. It adds no element of its own; the nested serializer opens and closes
 * the element named in the incoming context, using the same writer. A response without a user list
 * throws SerializerException before anything reaches the writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * This is a class that serializes an instance of {@link GetVehicleUserListResponse} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see GetVehicleUserListResponse
 * 
 */
public class GetVehicleUserListResponseSerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private GetVehicleUserListResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (GetVehicleUserListResponse) context.model;
		String currentNamespace = "http://www.vw.com/mbb/userList";
		String currentNamespacePrefix = "userList";
		// The child context shares the caller's writer, has no model yet and keeps the caller's
		// element name. The user list is therefore written under that name, with the user-list
		// prefix and namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "userList",
				"http://www.vw.com/mbb/userList", context.name);
		if (model.hasUserList()) {
			IModelSerializer serializer = null;
			serializer = new UserListTypeSerializer();
			nextContext.model = model.getUserList();
			serializer.serialize(nextContext);
		} else
			throw new SerializerException(
					"Missing required Element userList");
		return null;
	}

	/**
	 * Reads the model field that serialize sets, so serialize must have run first on this
	 * instance.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
