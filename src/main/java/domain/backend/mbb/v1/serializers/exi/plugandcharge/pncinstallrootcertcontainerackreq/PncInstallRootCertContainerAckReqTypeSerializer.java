/*
 * Writes a PncInstallRootCertContainerAckReqType model to the shared EXI writer as one element,
 * named and namespaced by the caller's context. Inside it come a responseCode child, handed to
 * ResponseCodeTypeSerializer through a second context on the same writer, and then a
 * sessionCounterMbb child written directly as text. Both children are required; a missing one
 * raises SerializerException after the outer start element has already been emitted. I/O and
 * encoder failures are logged and rethrown as SerializerException, and on success the result is
 * null.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerackreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for message <em>PncInstallRootCertContainerAckReqType</em> type.
 */
public class PncInstallRootCertContainerAckReqTypeSerializer implements IModelSerializer {
	/**
	 * Replaced on every serialize call, so it holds only the latest call's model.
	 */
	private PncInstallRootCertContainerAckReqType model = null;

	/**
	 * Main serialization flow.
	 *
	 * @throws SerializerException in case of any issue which might happen during serialization.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The caller must supply this model type here; a null model fails with
		// NullPointerException at the first has-check.
		model = (PncInstallRootCertContainerAckReqType) context.model;
		
		// current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq";
		String currentNamespacePrefix = "pncInstallRootCertContainerAckReq";
		// create new context to be used for sub-elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncInstallRootCertContainerAckReq", "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", context.name);
		// return value
		
		Object returnValue = null;		
		// local copies of the context fields
		Writer writer = context.writer;
		String namespace = context.namespace;
		// The outer element uses the caller's namespace, while children use the one nextContext
		// was built with.
		String nextNamespace = nextContext.namespace;
		
		try {
						
			// <pncInstallRootCertContainerAckReqType>
			writer.writeStartElement(namespace, context.name);
			
				// <responseCode>
				// OCCURRENCE: required.
				if (!model.hasResponseCode())
					throw new SerializerException("Missing required Element responseCode");
				IModelSerializer serializer = new ResponseCodeTypeSerializer();
				// nextContext is reused for each delegated child, so its model and name must be
				// set before each call.
				nextContext.model = model.getResponseCode();
				nextContext.name = "responseCode";
				// writer.writeStartElement() will be invoked inside serializer.serialize()
				serializer.serialize(nextContext);
				// </responseCode>
				
				// <sessionCounterMbb>
				if (!model.hasSessionCounterMbb())
					throw new SerializerException("Missing required Element sessionCounterMbb");
				writer.writeStartElement(nextNamespace, "sessionCounterMbb");
				// The counter is boxed into a Long and written back as decimal text, so a counter
				// of 42 becomes the characters 42.
				writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
				writer.writeEndElement();
				// </sessionCounterMbb>
														
			writer.writeEndElement();
			// </pncInstallRootCertContainerAckReqType>
			return returnValue;
		}
		catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			// Logs, then wraps the exception with its message and cause so callers deal with one
			// exception type.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}
