/*
 * Serializes a register-and-pairing request into an EXI stream by handing its single required
 * child to RegisterAndPairingTypeSerializer through a new context that shares the caller's writer
 * and element name. No element is written at this level, because the child serializer opens and
 * closes the element itself. getDataFormat reads the model stored by serialize, so serialize must
 * run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAI;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingTypeSerializer;

public class RegisterAndPairingRequestCAISerializer implements IModelSerializer {

	/**
	 * Set on each serialize call and read later by getDataFormat.
	 */
	private RegisterAndPairingRequestCAI model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

		model = (RegisterAndPairingRequestCAI) context.model;
		String currentNamespace = 	"http://www.vw.com/mbb/clientCertificates";
		String currentNamespacePrefix = "cl";

		// Keeps context.name, so the child element is written under the same name the caller
		// passed in.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates" /*Local namespace*/, context.name);
		
		if (model.hasRegisterAndPairing()) {
			IModelSerializer serializer = new RegisterAndPairingTypeSerializer();
			// Remember you need to set the model of the nextContext to the new element
			nextContext.model = model.getRegisterAndPairing();
			serializer.serialize(nextContext);
		}
		else {
			throw new SerializerException("Missing required Element registerAndPairing");
		}
		return null;
	}
	
	public String getDataFormat(){
		return "application/vnd.vwg.mbb." + this.model.getXSDschemaName() + "+xml";
	}
}
