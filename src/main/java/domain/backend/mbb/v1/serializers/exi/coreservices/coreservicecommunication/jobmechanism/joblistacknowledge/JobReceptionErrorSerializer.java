/*
 * Writes a job reception error as one EXI element in the caller's namespace and under the caller's
 * name, with an optional jobId attribute and no children. Unlike the two subtype serializers it
 * never writes xsi:type. The acknowledgement serializer sends it only base errors and subclasses
 * that its exact-class check does not match.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class JobReceptionErrorSerializer implements IModelSerializer {

	/** Reference to the model being serialized */
	private JobReceptionError model = null;
	
	/**
	 * Serialize model in document information context.
	 * 
	 * @param serializationContext	ExiSerializationContext
	 * @return null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The model field holds the last model passed in and is replaced on each call.
		model = (JobReceptionError) context.model;
		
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
		
			if (model.hasJobId()) {
				// The attribute uses the nested context's namespace rather than the element's, and
				// its value is the String.valueOf form of the id.
				writer.writeAttribute(nextNamespace, "jobId");
				writer.write(String.valueOf(model.getJobId()));
			}
				
			writer.writeEndElement();
		
			return null;
		} catch (IOException e) {
			// I/O and encoder errors are logged under this class name and rethrown as
			// SerializerException, keeping the original as cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
