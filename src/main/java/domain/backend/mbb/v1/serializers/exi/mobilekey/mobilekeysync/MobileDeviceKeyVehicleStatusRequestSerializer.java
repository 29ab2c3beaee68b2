/*
 * Serializes a MobileDeviceKeyVehicleStatusRequest root model. The actual element writing is done
 * by MobileDeviceKeyVehicleStatusRequestTypeSerializer, which receives a sub-context that keeps
 * the caller's writer and element name but carries this schema's namespace and prefix. The root
 * model is stored in a field during serialize, and getDataFormat reads that field, so the two must
 * be called in that order. A missing inner request raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestTypeSerializer;

/**
 * XML Serialisierer für die RootModel-Klasse MobileDeviceKeyVehicleStatusRequest
 */
public class MobileDeviceKeyVehicleStatusRequestSerializer implements IModelSerializer {

	/**
	 * Set by serialize and read by getDataFormat; it stays null until the first serialize call.
	 */
	private MobileDeviceKeyVehicleStatusRequest model;

	public MobileDeviceKeyVehicleStatusRequestSerializer() {
		this.model = null;
	}

	@Override
	public Object serialize(SerializationContext serializationcontext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationcontext;
		this.model = (MobileDeviceKeyVehicleStatusRequest) ctx.model;
		String NAMESPACE = "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest";
		String NAMESPACEPREFIX = "mobileDeviceKeyVehicleStatusRequest";
		ExiSerializationContext subctx = new ExiSerializationContext(ctx.writer, null, NAMESPACEPREFIX, NAMESPACE, ctx.name);
		// Serialize Child: MobileDeviceKeyVehicleStatusRequest
		if (model.hasMobileDeviceKeyVehicleStatusRequest()) {
			IModelSerializer serializer = new MobileDeviceKeyVehicleStatusRequestTypeSerializer();
			subctx.model = model.getMobileDeviceKeyVehicleStatusRequest();
			serializer.serialize(subctx);
		} else {
			throw new SerializerException("Missing required Element mobileDeviceKeyVehicleStatusRequest");
		}
		
		// The encoded data is in the shared writer, and the return value is always null.
		return null;
		
		
	}

	/**
	 * Concatenates the fixed media-type prefix, the stored model's XSD schema name, and "+xml". It
	 * relies on serialize having set model earlier.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb."+model.getXSDschemaName()+"+xml";
	}
}
