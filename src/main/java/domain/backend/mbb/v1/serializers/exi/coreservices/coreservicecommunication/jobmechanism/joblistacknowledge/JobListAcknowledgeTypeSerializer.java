/*
 * Writes a job list acknowledgement as one EXI element and hands each of its reception errors to a
 * per-type serializer. The element takes the caller's namespace and name and gets an optional
 * jobListId attribute. Three child lists follow in fixed order: generic reception errors,
 * service-not-enabled errors and unknown-job errors. All children share one nested context whose
 * model, name and xsiType are overwritten per item. Each child serializer reads them during its
 * own call.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.UnknownJobError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class JobListAcknowledgeTypeSerializer implements IModelSerializer {

	/** Reference to the model being serialized */
	private JobListAcknowledgeType model = null;
	
	/**
	 * Serialize model in document information context.
	 * 
	 * @param serializationContext	ExiSerializationContext
	 * @return null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (JobListAcknowledgeType) context.model;
		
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
		
			// The attribute is written before any child so that it belongs to this element's start
			// tag.
			if (model.hasJobListId()) {
				writer.writeAttribute(nextNamespace, "jobListId");
				writer.write(String.valueOf(model.getJobListId()));
			}
			
			if (model.hasJobReceptionError()) {
				List elementList = model.getJobReceptionError();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Items are cast to JobReceptionError, so a list holding another type fails
					// here with ClassCastException.
					nextContext.model = (JobReceptionError) itr.next();
					nextContext.name = "jobReceptionError";
					
					IModelSerializer serializer = new JobReceptionErrorSerializer();
		            // Dispatch uses exact class equality. A ServiceNotEnabledError or
		            // UnknownJobError gets its own serializer plus an xsi:type name. The base
		            // type, or any further subclass, falls back to the base serializer without
		            // xsi:type. For example, a list of a base error then an UnknownJobError yields
		            // two jobReceptionError elements, and only the second carries xsi:type
		            // unknownJobError.
		            if(ServiceNotEnabledError.class.equals(nextContext.model.getClass())) {
						serializer = new ServiceNotEnabledErrorSerializer();
	                	nextContext.xsiType = "serviceNotEnabledError";
	                } else if(UnknownJobError.class.equals(nextContext.model.getClass())) {
						serializer = new UnknownJobErrorSerializer();
	                	nextContext.xsiType = "unknownJobError";
	                }
					serializer.serialize(nextContext);
					// Clearing xsiType stops the next item, and the later lists, from inheriting
					// the type attribute.
					nextContext.xsiType = null;
				}
			}
			
			if (model.hasJobReceptionError_serviceNotEnabledError()) {
				List elementList = model.getJobReceptionError_serviceNotEnabledError();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = (ServiceNotEnabledError) itr.next();
					// Items here keep a combined element name; xsiType is already null at this
					// point, so no type attribute is written.
					nextContext.name = "jobReceptionError_serviceNotEnabledError";
					
					IModelSerializer serializer = new ServiceNotEnabledErrorSerializer();
					serializer.serialize(nextContext);
				}
			}
			
			if (model.hasJobReceptionError_unknownJobError()) {
				List elementList = model.getJobReceptionError_unknownJobError();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = (UnknownJobError) itr.next();
					nextContext.name = "jobReceptionError_unknownJobError";
					
					IModelSerializer serializer = new UnknownJobErrorSerializer();
					serializer.serialize(nextContext);
				}
			}
				
			// The end element closes the acknowledgement only after all three lists, so every
			// error element nests inside it.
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
