/*
 * Writes a root certificate container response as one EXI element to the context's writer, with
 * five required children: containerSigningServiceCert, rootCertContainer, rootCertContainerId,
 * rootCertContainerSignature and sessionCounterMbb. PncRecvRootCertContainerResponseSerializer
 * sets the context's model to the response body and calls serialize, so the model must be a
 * PncRecvRootCertContainerResType. Each child is checked just before it is written. A missing
 * child, an I/O error or an encoder error all end in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncrecvrootcertcontainerres;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * EFX Serializer for PncRecvRootCertContainerResType.java type
 *
 */
public class PncRecvRootCertContainerResTypeSerializer implements IModelSerializer {

	// **
	// Fields
	// **

	/**
	 * The XML schema complex type model
	 */
	private PncRecvRootCertContainerResType model = null;

	// **
	// Methods
	// **
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// XML schema complex type model
		model = (PncRecvRootCertContainerResType)context.model; // pncRecvRootCertContainerRes element
		
		// Default XML namespace
		String currentNamespace = "http://www.vw.com/mbb/pncRecvRootCertContainerRes";
		
		// Default XML namespace prefix
		String currentNamespacePrefix = "pncRecvRootCertContainerRes";

		// Serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncRecvRootCertContainerRes", "http://www.vw.com/mbb/pncRecvRootCertContainerRes", context.name);
		
		// The wrapping tag uses the caller's namespace and name, and the children use
		// nextContext.namespace. Because checks run as the children are written, a missing child
		// throws while earlier elements remain in the writer.
		try {
			// <pncRecvRootCertContainerRes>
			// Start complex type tag
			context.writer.writeStartElement(context.namespace, context.name);
	
			// Serialize members
			
			// <containerSigningServiceCert>
			if(!model.hasContainerSigningServiceCert())
				throw new SerializerException("Missing required Element containerSigningServiceCert");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "containerSigningServiceCert");
			// The signing certificate is not written raw: it goes out as the text produced by
			// Base64.encode.
			nextContext.writer.write(Base64.encode(model.getContainerSigningServiceCert()));
			nextContext.writer.writeEndElement();
	
			// <rootCertContainer>
			if(!model.hasRootCertContainer())
				throw new SerializerException("Missing required Element rootCertContainer");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "rootCertContainer");
			// The container is Base64-encoded in the same way as the signing certificate.
			nextContext.writer.write(Base64.encode(model.getRootCertContainer()));
			nextContext.writer.writeEndElement();
	
			// <rootCertContainerId>
			if(!model.hasRootCertContainerId())
				throw new SerializerException("Missing required Element rootCertContainerId");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "rootCertContainerId");
			// Unlike the three Base64 fields, the id is written as the model returns it, with no
			// encoding.
			nextContext.writer.write(model.getRootCertContainerId());
			nextContext.writer.writeEndElement();
	
			// <rootCertContainerSignature>
			if(!model.hasRootCertContainerSignature())
				throw new SerializerException("Missing required Element rootCertContainerSignature");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "rootCertContainerSignature");
			// The signature is Base64-encoded like the certificate and the container.
			nextContext.writer.write(Base64.encode(model.getRootCertContainerSignature()));
			nextContext.writer.writeEndElement();
	
			// <sessionCounterMbb>
			if(!model.hasSessionCounterMbb())
				throw new SerializerException("Missing required Element sessionCounterMbb");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "sessionCounterMbb");
			// The counter is written as decimal text through Long, so 7 becomes "7".
			nextContext.writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
			nextContext.writer.writeEndElement();
	
			// End complex type tag
			context.writer.writeEndElement();
			// </pncRecvRootCertContainerRes>
		} catch (IOException e) {
			// Both catch blocks log with the class name as tag and rethrow as SerializerException,
			// keeping the message and the cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// Everything produced goes to the shared writer, so the return value is null.
		return null;
	}
	
}
