/*
 * Writes a CAI request as one EXI element named by the caller. The element carries three required
 * values, certificate, challenge and ECFP, as Base64 text attributes in that fixed order. The
 * element is opened in the caller's namespace, while the attributes use the namespace of a local
 * context built only to hold it. Encoder and I/O failures are logged and rethrown as
 * SerializerException with the original exception as cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.CAIRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CAIRequestSerializer implements IModelSerializer {

	private CAIRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (CAIRequest) context.model;
		String currentNamespace = 	"http://www.carmaker.example/mbb/clientCertificates";
		String currentNamespacePrefix = "cl";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name); 
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		// The attribute namespace comes from the local context, not from the caller's context that
		// names the element itself.
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// Checks run in order, and the first absent value stops serialization: for a model
			// with neither certificate nor challenge, the message names only certificate.
			if (model.hasCertificate()){
				writer.writeAttribute(nextNamespace, "certificate");
				// Base64.encode turns the value into text before it is written as the attribute
				// value.
				writer.write(Base64.encode(model.getCertificate()));
			}
			else {
				throw new SerializerException("Missing required Element certificate");
			}
			if (model.hasChallenge()){
				writer.writeAttribute(nextNamespace, "challenge");
				writer.write(Base64.encode(model.getChallenge()));
			}
			else {
				throw new SerializerException("Missing required Element challenge");
			}
			if (model.hasECFP()){
				writer.writeAttribute(nextNamespace, "ECFP");
				writer.write(Base64.encode(model.getECFP()));
			}
			else {
				throw new SerializerException("Missing required Element ECFP");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 
		return null;
	}
	
}
