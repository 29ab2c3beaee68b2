/*
 * Writes the register-and-pairing element. It opens an element under the caller's name, adds
 * optional IMEI and IMSI attributes, then emits three required child elements through
 * CAIRequestSerializer, EcuCapabilityTypeSerializer and VinSerializer before closing the element.
 * One local context is reused for all children, and its model and element name are replaced before
 * each call. Any absent required child raises SerializerException, and writer and encoder errors
 * are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RegisterAndPairingTypeSerializer implements IModelSerializer {

	private RegisterAndPairingType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);

		model = (RegisterAndPairingType) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/clientCertificates";
		String currentNamespacePrefix = "cl";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// Attributes are written right after the start element and before any child element,
			// since they belong to the element just opened.
			if (model.hasIMEI()) {
				writer.writeAttribute(nextNamespace, "IMEI");
				writer.write(model.getIMEI());
			}
			if (model.hasIMSI()) {
				writer.writeAttribute(nextNamespace, "IMSI");
				writer.write(model.getIMSI());
			}
			// The children write into the same writer, so their elements land inside this one, and
			// the order here (CAIRequest, ecuCapability, vin) is their order in the output.
			if (model.hasCAIRequest()) {
				IModelSerializer referenceSerializer = new CAIRequestSerializer();
				// nextContext is shared, so model and name must both be reset before each child
				// call, or the previous child's values would be reused.
				nextContext.model = model.getCAIRequest();
				nextContext.name = "CAIRequest";
				referenceSerializer.serialize(nextContext);
			}
			else {
				throw new SerializerException("Missing required Element CAIRequest");
			}
			
			IModelSerializer serializer = null;
			
			if (model.hasEcuCapability()) {
				serializer = new EcuCapabilityTypeSerializer();
				nextContext.model = model.getEcuCapability();
				nextContext.name = "ecuCapability";
				serializer.serialize(nextContext);
			}
			else {
				throw new SerializerException("Missing required Element ecuCapability");
			}
			if (model.hasVin()) {
				serializer = new VinSerializer();
				nextContext.model = model.getVin();
				nextContext.name = "vin";
				serializer.serialize(nextContext);
			}
			else {
				throw new SerializerException("Missing required Element vin");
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
