/*
 * Writes a PncInstallRootCertContainerAckResType model to the shared EXI writer as one element,
 * named and namespaced by the caller's context, holding a single required sessionCounterMbb child
 * written as text. A missing counter raises SerializerException after the outer start element has
 * already been emitted. I/O and encoder failures are logged and rethrown as SerializerException,
 * and on success the result is null.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerackres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres.PncInstallRootCertContainerAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for message <em>PncInstallRootCertContainerAckResType</em> type.
 */
public class PncInstallRootCertContainerAckResTypeSerializer implements IModelSerializer {
	/**
	 * Overwritten by every serialize call, so it reflects only the most recent model.
	 */
	private PncInstallRootCertContainerAckResType model = null;

	/**
	 * Main serialization flow.
	 *
	 * @throws SerializerException in case of any issue which might happen during serialization.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// A null model fails with NullPointerException at the has-check below.
		model = (PncInstallRootCertContainerAckResType) context.model;
		
		// current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes";
		String currentNamespacePrefix = "pncInstallRootCertContainerAckRes";
		// create new context to be used for sub-elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncInstallRootCertContainerAckRes", "http://www.vw.com/mbb/pncInstallRootCertContainerAckRes", context.name);
		// return value
		
		Object returnValue = null;		
		// local copies of the context fields
		Writer writer = context.writer;
		String namespace = context.namespace;
		// Child elements go into the namespace nextContext was built with, not the caller's
		// namespace.
		String nextNamespace = nextContext.namespace;
		
		try {
						
			// <pncInstallRootCertContainerAckResType>
			writer.writeStartElement(namespace, context.name);
			
				// <sessionCounterMbb>
				if (!model.hasSessionCounterMbb())
					throw new SerializerException("Missing required Element sessionCounterMbb");
				writer.writeStartElement(nextNamespace, "sessionCounterMbb");
				// Boxing into a Long and back to a string gives plain decimal text; a counter of 7
				// is written as 7.
				writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
				// Start, text and end must be called in this order so that the counter closes
				// before the outer element does.
				writer.writeEndElement();
				// </sessionCounterMbb>
														
			writer.writeEndElement();
			// </pncInstallRootCertContainerAckResType>
			return returnValue;
		}
		catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			// The original message and cause are kept when wrapping, after logging.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}
