/*
 * Writes an ECU capability as one EXI element named by the caller, with up to four attributes in
 * the namespace of a local context. diagnosticAddress, hwVersion and partNumber are optional and
 * are skipped when absent, while swVersion is the only required one. Writer and encoder errors are
 * logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.EcuCapabilityType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class EcuCapabilityTypeSerializer implements IModelSerializer {

	private EcuCapabilityType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		model = (EcuCapabilityType) context.model;
		String currentNamespace = 	"http://www.carmaker.example/mbb/clientCertificates";
		String currentNamespacePrefix = "cl";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// Each attribute is named with writeAttribute and then given its value by write, so
			// the two calls must stay paired and in this order.
			if (model.hasDiagnosticAddress()) {
				writer.writeAttribute(nextNamespace, "diagnosticAddress");
				writer.write(model.getDiagnosticAddress());
			}
			if (model.hasHwVersion()) {
				writer.writeAttribute(nextNamespace, "hwVersion");
				writer.write(model.getHwVersion());
			}
			if (model.hasPartNumber()) {
				writer.writeAttribute(nextNamespace, "partNumber");
				writer.write(model.getPartNumber());
			}
			// The required check comes after the optional ones. A model with only swVersion yields
			// an element carrying just that attribute, while a model lacking it ends in an
			// exception whatever else it holds.
			if (model.hasSwVersion()) {
				writer.writeAttribute(nextNamespace, "swVersion");
				writer.write(model.getSwVersion());
			}
			else {
				throw new SerializerException("Missing required Element swVersion");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output lives in the writer, and the method returns null.
		return null;
	}
	
}
