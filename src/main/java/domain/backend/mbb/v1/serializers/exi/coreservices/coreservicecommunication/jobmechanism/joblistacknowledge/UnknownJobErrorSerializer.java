/*
 * Writes an unknown-job reception error as one empty EXI element in the caller's namespace and
 * name, mirroring the service-not-enabled serializer. An xsi:type attribute appears only when the
 * parent's context carries an xsiType, which happens for entries of the mixed reception error
 * list. Entries from the dedicated unknown-job list get just the optional jobId attribute.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.UnknownJobError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UnknownJobErrorSerializer implements IModelSerializer {

	/** Reference to the model being serialized */
	private UnknownJobError model = null;
	
	/**
	 * Serialize model in document information context.
	 * 
	 * @param serializationContext	ExiSerializationContext
	 * @return null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException  {
		
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (UnknownJobError) context.model;
		
		String currentNamespace = "http://www.vendor.example/mbb/jobMechanism";
		String currentNamespacePrefix = "jobs";
		
		// Create nested serialization context
		ExiSerializationContext	nextContext = new ExiSerializationContext(
				context.writer, 
				null, 
				"jobs", 
				"http://www.vendor.example/mbb/jobMechanism", 
				context.name);
				
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		try {
 
			writer.writeStartElement(namespace, context.name);
 
			// The type attribute comes before jobId and before the end element so that both attach
			// to this element's start tag.
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// For xsiType unknownJobError the value is the jobMechanism namespace in braces
				// followed by unknownJobError, a brace-qualified type name.
				writer.write("{http://www.vendor.example/mbb/jobMechanism}" + context.xsiType);
			}
			
			if (model.hasJobId()) {
				writer.writeAttribute(nextNamespace, "jobId");
				writer.write(String.valueOf(model.getJobId()));
			}
				
			writer.writeEndElement();
		
			return null;
		} catch (IOException e) {
			// Failures are logged with this class name, then wrapped with the original as cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
