/*
 * Writes a job list as one EXI element: the start tag under the caller's namespace, two optional
 * attributes in the jobs namespace, then one "job" child per list entry, and the end tag. Each job
 * is handed to JobSerializer through a second context that shares the caller's writer, so all
 * output goes into the same stream in call order. I/O and encoder failures are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer for JobListType complex types.
 *
 * @see         SerializationContext
 */
public class JobListTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten by each call to serialize, so one instance holds only the most recent job list.
	 */
	private JobListType model = null;
	
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// 1. Cast the context
		ExiSerializationContext ctx = (ExiSerializationContext)serializationContext;
		// Both casts throw ClassCastException if the caller passes a different context type or a
		// model that is not a JobListType.
		this.model = (JobListType)ctx.model;
		// 2. Create the new context for nested elements
                String currentNamespace = "http://www.vendor.example/mbb/jobMechanism";
                String currentNamespacePrefix = "jobs";
		// The nested context starts with no model; the loop below fills in the model and element
		// name for each job.
		ExiSerializationContext newctx = new ExiSerializationContext(
	 		ctx.writer
	 		, null // model
	 		, "jobs" // namespace_prefix
	 		, "http://www.vendor.example/mbb/jobMechanism" // namespace
	 		, ctx.name // element_name
	 	);
		
		// 4. Locally cache the writer & namespaces
		Writer writer = ctx.writer;
		// The root element uses the parent's namespace, while the attributes and job children use
		// the jobs namespace held by newctx.
		String namespace = ctx.namespace;
		String ns_namespace = newctx.namespace;
		
		// Everything that touches the writer is inside this try, so a failure at any point becomes
		// a SerializerException with the original cause attached.
		try {
			
			// 5. Start the current root element
                	writer.writeStartElement(namespace, ctx.name);

			// Attribute: additionalJobsPending
			if (this.model.hasAdditionalJobsPending()) {
				// The attribute name is written first and its value follows in the next write
				// call; both attributes precede the job loop, so they sit directly after the start
				// tag.
				writer.writeAttribute(ns_namespace, "additionalJobsPending");
				writer.write(String.valueOf(this.model.getAdditionalJobsPending()));
			}
    
			// Attribute: jobListId
			if (this.model.hasJobListId()) {
				writer.writeAttribute(ns_namespace, "jobListId");
				writer.write(String.valueOf(this.model.getJobListId()));
			}
    
			// Element: job
			if (this.model.hasJob()) {
				// Guarded by hasJob; an empty list simply produces no job elements.
				List<Job> elementList = this.model.getJob();
				Iterator<Job> itr = elementList.iterator();
				
				// The same newctx is reused for every entry, so model and name are reset each
				// time; with three jobs, three "job" elements are written in list order.
				while (itr.hasNext()) {
	 				// a. the model must be injected everytime
	 				newctx.model = itr.next();
	 				// b. set the name
	 				newctx.name = "job";
	 
	 				// c. serializer & serialize
	 				IModelSerializer ms = new JobSerializer();
	 				// JobSerializer writes into the shared writer; a SerializerException it throws
	 				// is not caught here and leaves this element unclosed.
	 				ms.serialize(newctx);
				}
			}
    
    
			// Runs only after every job has been written, closing the root element opened above.
			writer.writeEndElement(); // end root element
		}
		catch (IOException ioe) {
	 		Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
	 		// The message and cause are carried over so callers see the underlying I/O error.
	 		throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
	 		Log.e(this.getClass().getName(), "EXI encoder error", efxe);
	 		throw new SerializerException(efxe.getMessage(), efxe);
		}
		
		return null;
	}

}
