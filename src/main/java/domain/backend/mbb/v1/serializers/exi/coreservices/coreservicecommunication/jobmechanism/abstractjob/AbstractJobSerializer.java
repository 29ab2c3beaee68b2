/*
 * Writes an abstract job model as an empty EXI element. The element takes its namespace and name
 * from the caller's context, has no attributes or children, and is closed right after it is
 * opened. Encoder and I/O failures are logged and rethrown as SerializerException with the
 * original as cause, so callers handle a single exception type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.abstractjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.abstractjob.AbstractJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AbstractJobSerializer implements IModelSerializer {

	/** Reference to the model being serialized */
	private AbstractJob model = null;
	
	/**
	 * Serialize model in document information context.
	 * 
	 * @param serializationContext	ExiSerializationContext
	 * @return null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException  {
		
		// The cast fails with ClassCastException if the caller passes any other
		// SerializationContext subtype.
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (AbstractJob) context.model;
		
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
 
			// Namespace and name come from the parent's context, so the same model can appear
			// under whatever element name the parent chose.
			writer.writeStartElement(namespace, context.name); 
			writer.writeEndElement();
		
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
