/*
 * Writes a CertificateVkmsType model as a single EXI element. It opens the element under the
 * context's namespace and name and adds optional Base64 certificate and MSISDN attributes in the
 * clientCertificates namespace. It then writes one service child per list entry through
 * ServiceTypeSerializer and closes the element. The children share the writer through a second
 * context, so their events nest inside this element.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CertificateVkmsTypeSerializer implements IModelSerializer {
	/**
	 * Replaced with the context's model at the start of each serialize call.
	 */
	private CertificateVkmsType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (CertificateVkmsType) context.model;
		
		//used if the elements has child element which are placed in other namespace
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		//create a new context for child element serialization
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
			currentNamespacePrefix, currentNamespace, context.name);
		
		// This is the same writer object nextContext holds, so child serializers append to this
		// element's stream in the order they are called.
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		//namespace used for the attributes of this element
		final String nextNamespace = nextContext.namespace;
		
		try {			
			//write the start element
			writer.writeStartElement(namespace, context.name);
			
			// Both attributes must be written before the first service child, while the start
			// element is still open. Each attribute name is followed immediately by its encoded
			// value.
			if (model.hasCertificate()) {
				writer.writeAttribute(nextNamespace, "certificate");
				writer.write(Base64.encode(model.getCertificate()));
			}
			
			if (model.hasMSISDN()) {
				writer.writeAttribute(nextNamespace, "MSISDN");
				writer.write(Base64.encode(model.getMSISDN()));
			}
			
			if (model.hasService()) {
				List elementList = model.getService();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// A non-ServiceType entry fails the cast with ClassCastException. Every pass
					// resets the name to service, so each entry becomes its own sibling element.
					nextContext.model = (ServiceType) itr.next();
					nextContext.name = "service";
					IModelSerializer serializer = new ServiceTypeSerializer();
					serializer.serialize(nextContext);
				}
			}
			writer.writeEndElement();
			
		} catch (IOException e) {
			// I/O and encoder errors are logged under this class name and wrapped with their
			// cause. A SerializerException from a child propagates unchanged and skips
			// writeEndElement.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);			
		}
		return null;
	}

}
