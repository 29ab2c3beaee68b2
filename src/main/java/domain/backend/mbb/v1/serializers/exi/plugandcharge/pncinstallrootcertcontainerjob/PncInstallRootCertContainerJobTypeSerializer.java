/*
 * Writes a PncInstallRootCertContainerJobType model to the shared EXI writer as one element, named
 * and namespaced by the caller's context. When the context carries an xsiType, an xsi:type
 * attribute is added to that element. Its single required child is sessionCounterMbb, written as
 * decimal text; if the counter is missing, SerializerException is raised after the start element
 * is out. Writer failures are logged and rethrown as SerializerException, and on success the
 * result is null.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncinstallrootcertcontainerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for message <em>PncInstallRootCertContainerJobType</em> type.
 */
public class PncInstallRootCertContainerJobTypeSerializer implements IModelSerializer {
	/**
	 * Reassigned on each serialize call and holds only the latest model.
	 */
	private PncInstallRootCertContainerJobType model = null;

	/**
	 * Main serialization flow.
	 *
	 * @throws SerializerException in case of any issue which might happen during serialization.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// A null model fails with NullPointerException at the has-check below.
		model = (PncInstallRootCertContainerJobType) context.model;
		
		// current namespace and prefix
		String currentNamespace = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
		String currentNamespacePrefix = "pncInstallRootCertContainerJob";
		// create new context to be used for sub-elements
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncInstallRootCertContainerJob", "http://www.vw.com/mbb/pncInstallRootCertContainerJob", context.name);
		// return value
		
		Object returnValue = null;		
		// local copies of the context fields
		Writer writer = context.writer;
		String namespace = context.namespace;
		// Children use the namespace nextContext was built with, while the outer element uses the
		// caller's.
		String nextNamespace = nextContext.namespace;
		
		try {
						
			// <pncInstallRootCertContainerJobType>
			writer.writeStartElement(namespace, context.name);
			// The attribute has to be written before any child element, because attributes belong
			// to the start tag just opened.
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The value is the type name qualified with the job namespace in braces, so an
				// xsiType of X is written as that namespace in braces followed by X.
				writer.write("{http://www.vw.com/mbb/pncInstallRootCertContainerJob}" + context.xsiType);
			}
			
				// <sessionCounterMbb>
				if (!model.hasSessionCounterMbb())
					throw new SerializerException("Missing required Element sessionCounterMbb");
				writer.writeStartElement(nextNamespace, "sessionCounterMbb");
				// Boxing into a Long and printing it gives decimal text, so a counter of 5 is
				// written as 5.
				writer.write(String.valueOf(new Long(model.getSessionCounterMbb())));
				writer.writeEndElement();
				// </sessionCounterMbb>
														
			writer.writeEndElement();
			// </pncInstallRootCertContainerJobType>
			return returnValue;
		}
		catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			// Wraps after logging and keeps the message and cause.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}
