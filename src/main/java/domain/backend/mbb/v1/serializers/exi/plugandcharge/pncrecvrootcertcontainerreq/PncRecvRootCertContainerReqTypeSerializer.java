/*
 * Writes a root certificate container request as one EXI element to the writer held by the
 * context, with two required children: rootCertContainerId, then sessionCounterMbb.
 * PncRecvRootCertContainerRequestSerializer builds the context, sets its model to the request body
 * and calls serialize here. The context must be an ExiSerializationContext whose model is a
 * PncRecvRootCertContainerReqType, or the casts fail.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncrecvrootcertcontainerreq;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * EFX (Efficient XML) Serializer for PncRecvRootCertContainerReqType.java type
 *
 */
public class PncRecvRootCertContainerReqTypeSerializer implements IModelSerializer {

	// **
	// Fields
	// **

	/**
	 * The XML schema complex type model
	 */
	private PncRecvRootCertContainerReqType model = null;

	// **
	// Methods
	// **

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// XML schema complex type model
		model = (PncRecvRootCertContainerReqType)context.model; // pncRecvRootCertContainerReq element
		
		// Default XML namespace
		String currentNamespace = "http://www.vw.com/mbb/pncRecvRootCertContainerReq";
		
		// Default XML namespace prefix
		String currentNamespacePrefix = "pncRecvRootCertContainerReq";

		// Serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncRecvRootCertContainerReq", "http://www.vw.com/mbb/pncRecvRootCertContainerReq", context.name);
		
		// The wrapping start tag goes out before any required-child check. If a child is missing,
		// the exception is thrown after that tag and any earlier children are already in the
		// writer, and nothing here removes them.
		try {
			// <pncRecvRootCertContainerReq>
			// Start complex type tag
			context.writer.writeStartElement(context.namespace, context.name);
	
			// Serialize members
			
			// <rootCertContainerId>
			if(!model.hasRootCertContainerId())
				throw new SerializerException("Missing required Element rootCertContainerId");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "rootCertContainerId");
			// The id is written exactly as the model returns it. Children use
			// nextContext.namespace, while the wrapping tag uses the caller's namespace and name.
			nextContext.writer.write(model.getRootCertContainerId());
			nextContext.writer.writeEndElement();
	
			// <sessionCounterMbb>
			if(!model.hasSessionCounterMbb())
				throw new SerializerException("Missing required Element sessionCounterMbb");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "sessionCounterMbb");
			// The counter is written as decimal text through Long, for example 42 becomes "42".
			nextContext.writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
			nextContext.writer.writeEndElement();
	
			// End complex type tag
			context.writer.writeEndElement();
			// </pncRecvRootCertContainerReq>
		} catch (IOException e) {
			// Each encoder failure is logged with the class name as tag, then rethrown as
			// SerializerException that keeps the message and the cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// The output lives only in the writer, so serialize returns null.
		return null;
	}
	
}
