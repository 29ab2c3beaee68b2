/*
 * Serializes a device-registered request by handing its single required child to
 * RegisterAndPairingVkmsTypeSerializer, which writes under the caller's name using the shared
 * writer. No element is written here. An absent child raises SerializerException before anything
 * reaches the writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsTypeSerializer;

public class DeviceRegisteredRequestSerializer implements IModelSerializer {

	/**
	 * Stored by serialize and read by getDataFormat, so getDataFormat works only after serialize
	 * has run.
	 */
	private DeviceRegisteredRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

		model = (DeviceRegisteredRequest) context.model;
		String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		String currentNamespacePrefix = "cl";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);



		if (model.hasRegisterAndPairingVkms()) {
			IModelSerializer serializer = new RegisterAndPairingVkmsTypeSerializer();
			nextContext.model = model.getRegisterAndPairingVkms();
			serializer.serialize(nextContext);
		} else {
			throw new SerializerException("Missing required Element registerAndPairingVkms");
		}
		return null;
	}

	public String getDataFormat() {
		// Builds the media type by wrapping the model's schema name in a fixed prefix and a +xml
		// suffix.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
