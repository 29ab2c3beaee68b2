/*
 * Serializes an installed-base get request, which carries no body, so nothing is written to the
 * EXI stream. The call only records the model so that getDataFormat can build the request's media
 * type afterwards.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseGetRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Model serializer class for installedBaseGetRequest
 * @see InstalledBaseGetRequest
 */
public class InstalledBaseGetRequestSerializer implements IModelSerializer {
	
	/**
	 * Set by serialize. getDataFormat dereferences it, so serialize must run first on the same
	 * instance.
	 */
	private InstalledBaseGetRequest model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context	= (ExiSerializationContext)serializationContext;
		// The context must hold an InstalledBaseGetRequest, otherwise this cast throws
		// ClassCastException.
		model = (InstalledBaseGetRequest)context.model;
		
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement",context.name);

		// The get request has no body elements to write
		return null;
	}
	
	/**
	 * Gets the schema name and creates the data format.
	 */
	public String getDataFormat(){
		// Builds the media type as the fixed vendor prefix, then the model's schema name, then
		// "+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
	
}
