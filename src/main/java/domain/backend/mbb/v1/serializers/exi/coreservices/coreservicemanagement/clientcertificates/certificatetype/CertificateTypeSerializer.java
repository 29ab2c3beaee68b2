/*
 * Writes a CertificateType model as one EXI element through the shared Writer. It writes a start
 * element named by the incoming context, then up to five optional attributes in the
 * clientCertificates namespace, then one service child per list entry, then the end element. The
 * service children receive a second context that holds the same writer, so their events nest
 * inside this element. I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.certificatetype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;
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

public class CertificateTypeSerializer implements IModelSerializer {
	/**
	 * Overwritten with the context's model at the start of every serialize call and read only
	 * during that call.
	 */
	private CertificateType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (CertificateType) context.model;
		
		//used if the elements has child element which are placed in other namespace
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		//create a new context for child element serialization
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
			currentNamespacePrefix, currentNamespace, context.name);
		
		// The writer taken from context is the same object nextContext holds, so the start
		// element, the attributes and each child's events all go to one stream, in call order.
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		//namespace used for the attributes of this element
		final String nextNamespace = nextContext.namespace;
		
		try {			
			//write the start element
			writer.writeStartElement(namespace, context.name);
			
			// Attributes must be written after the start element and before the first service
			// child, while the element is still open. Each writeAttribute call is followed at once
			// by the write of its value.
			if (model.hasCertificate()) {
				writer.writeAttribute(nextNamespace, "certificate");
				writer.write(Base64.encode(model.getCertificate()));
			}
			
			if (model.hasChallenge()) {
				writer.writeAttribute(nextNamespace, "challenge");
				writer.write(Base64.encode(model.getChallenge()));
			}
			
			if (model.hasMSISDN()) {
				writer.writeAttribute(nextNamespace, "MSISDN");
				writer.write(Base64.encode(model.getMSISDN()));
			}
			
			if (model.hasProtocolDeviceId()) {
				writer.writeAttribute(nextNamespace, "protocolDeviceId");
				// Unlike the other four attributes, protocolDeviceId is written as its
				// String.valueOf text rather than Base64.
				writer.write(String.valueOf(model.getProtocolDeviceId()));
			}
			
			if (model.hasSMSKey()) {
				writer.writeAttribute(nextNamespace, "SMSKey");
				writer.write(Base64.encode(model.getSMSKey()));
			}
			
			if (model.hasService()) {
				List elementList = model.getService();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// An entry that is not a ServiceType fails this cast with ClassCastException.
					// Two entries give two sibling service elements inside this one. An empty list
					// writes no children.
					nextContext.model = (ServiceType) itr.next();
					nextContext.name = "service";
					IModelSerializer serializer = new ServiceTypeSerializer();
					serializer.serialize(nextContext);
				}
			}
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Only IOException and EFXException are caught here. A SerializerException from a
			// ServiceTypeSerializer passes up unlogged and skips writeEndElement.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);			
		}
		// All output is in the writer; the return value is always null.
		return null;
	}

}
