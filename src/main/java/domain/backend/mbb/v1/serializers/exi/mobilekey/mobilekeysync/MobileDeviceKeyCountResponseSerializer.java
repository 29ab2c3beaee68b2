/*
 * Serializes a MobileDeviceKeyCountResponse root model by delegating its required inner
 * MobileDeviceKeyCountResponse to the matching type serializer. Before delegating, it swaps in a
 * sub-context with this schema's namespace and prefix while keeping the caller's writer and
 * element name. serialize also stores the root model in a field, which getDataFormat later reads
 * to build a media type. getDataFormat therefore depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse MobileDeviceKeyCountResponse
 */
public class MobileDeviceKeyCountResponseSerializer implements IModelSerializer {

	private MobileDeviceKeyCountResponse model;

	public MobileDeviceKeyCountResponseSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (MobileDeviceKeyCountResponse) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/mobileDeviceKeyCountResponse";
		String NAMESPACEPREFIX = "mobileDeviceKeyCountResponse";
		// The model slot is left null here and set only on the success path below.
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: MobileDeviceKeyCountResponse
		if (model.hasMobileDeviceKeyCountResponse()) {
			IModelSerializer serializer = new MobileDeviceKeyCountResponseTypeSerializer();
			subctx.model = model.getMobileDeviceKeyCountResponse();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element mobileDeviceKeyCountResponse");
		}
		
		return null;
		
		
	}

	/**
	 * Builds the media type by placing the model's XSD schema name between a fixed prefix and
	 * "+xml"; a schema name "s" ends the result in "s+xml". Before any serialize call, model is
	 * null and this call throws NullPointerException.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
