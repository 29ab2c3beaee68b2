/*
 * Writes a ReInitiateActivationJob as an EXI element with no child content. The element is opened
 * and closed in sequence, with an optional xsi:type attribute taken from the calling context
 * between the two. I/O and encoder failures are logged and rethrown as SerializerException with
 * the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ReInitiateActivationJobSerializer implements IModelSerializer {
	private ReInitiateActivationJob model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ReInitiateActivationJob) context.model;
		
		//used if the elements has child element which are placed in other namespace
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		//create a new context for child element serialization
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null,
			currentNamespacePrefix, currentNamespace, context.name);
		
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {			
			//write the start element
			writer.writeStartElement(namespace, context.name);
			
			// The attribute is written only when the caller set xsiType. Its value is the
			// clientCertificates namespace URI in braces, followed by the type name: an xsiType of
			// Foo yields the braced URI followed directly by Foo. The attribute must be written
			// before writeEndElement closes the element.
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{http://www.vw.com/mbb/clientCertificates}" + context.xsiType);
			}
			writer.writeEndElement();
			
		} catch (IOException e) {
			// Both exception kinds are logged under this class name and wrapped with their message
			// and cause, so callers only need to handle SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);			
		}
		return null;
	}

}
