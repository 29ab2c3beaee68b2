package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.certificate;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateTypeSerializer;

/**
 * Serializer for RegisterAndPairingResponse complex types.
 *
 * @see         SerializationContext
 */
public class RegisterAndPairingResponseSerializer implements IModelSerializer {

	private RegisterAndPairingResponse model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		// A ClassCastException is thrown here when the context holds some other model type.
		this.model = (RegisterAndPairingResponse)ctx.model;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
                String currentNamespacePrefix = "cl";
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "cl" // namespace_prefix
	 		, "http://www.vw.com/mbb/clientCertificates" // namespace
	 		, ctx.name // element_name
	 	);
		
		// Element: certificate
		if (this.model.hasCertificate()){
	 		// a. create the serializer
	 		IModelSerializer ms = new CertificateTypeSerializer();

	 		// b. the model must be injected everytime
	 		newctx.model = model.getCertificate();
			
	 		// c. serialize
	 		ms.serialize(newctx);

	 	}
		
		

		return null;
	}

	public String getDataFormat() {
		// This depends on serialize having run first to set the model; it returns
		// application/vnd.vwg.mbb.<schemaName>+xml.
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
	
}
