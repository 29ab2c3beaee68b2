package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.GetVehicleUserListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * This is a class that serializes an instance of {@link GetVehicleUserListRequest} model object which is then passed
 * through the given {@link ExiSerializationContext} instance.<br/>
 * 
 * @see GetVehicleUserListRequest
 * 
 */
public class GetVehicleUserListRequestSerializer implements IModelSerializer {
	/**
	 * The instance of the serialized model.
	 */
	private GetVehicleUserListRequest model = null;

	/**
	 * Only the model field is kept from this call, so getDataFormat works only after serialize has
	 * run on a model that answers getXSDschemaName.
	 */
	@SuppressWarnings({ "unused" })
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (GetVehicleUserListRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/userList";
		String currentNamespacePrefix = "userList";
		// The request has no content, so nothing is written.
		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null, "userList",
				"http://www.vw.com/mbb/userList", context.name);
		// The model field is the only lasting effect of this call, and the caller gets null rather
		// than a result object.
		return null;
	}

	/**
	 * The model field is still null until serialize has run, so a call before that fails.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
