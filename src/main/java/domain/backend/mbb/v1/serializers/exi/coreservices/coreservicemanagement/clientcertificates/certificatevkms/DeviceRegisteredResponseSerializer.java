/*
 * Serializes a DeviceRegisteredResponse by handing its required certificateVkms part to
 * CertificateVkmsTypeSerializer, and writes no element of its own. The child gets a fresh context
 * with the same writer, the clientCertificates prefix and namespace, and the outer element name.
 * The certificate element is therefore written under the name this serializer was called with.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsTypeSerializer;

public class DeviceRegisteredResponseSerializer implements IModelSerializer {
	private DeviceRegisteredResponse model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (DeviceRegisteredResponse) context.model;
		
		//used if the elements has child element which are placed in other namespace
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		//create a new context for child element serialization
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
			currentNamespacePrefix, currentNamespace, context.name);
		
		// A response without certificateVkms throws before anything reaches the writer.
		if (model.hasCertificateVkms()) {
			IModelSerializer serializer = new CertificateVkmsTypeSerializer();
			nextContext.model = model.getCertificateVkms();
			serializer.serialize(nextContext);
		} else
			throw new SerializerException("Missing required Element " + "certificateVkms");
		return null;
	}

	/**
	 * return the message data format.
	 * @return String value
	 */
	public String getDataFormat() {
		// Reads the model stored by serialize, so serialize must run first on this instance;
		// before that, model is null and this call throws NullPointerException. The schema name is
		// placed between the fixed media-type prefix and the +xml suffix.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
