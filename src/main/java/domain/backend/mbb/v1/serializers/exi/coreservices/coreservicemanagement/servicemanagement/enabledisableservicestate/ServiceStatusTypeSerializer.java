/*
 * Writes a ServiceStatusType as an element with a required status attribute and optional,
 * repeatable reason children. serialize opens the element under the caller's namespace and name,
 * then writes the status attribute using the namespace held by a child context. It hands each
 * reason to a StatusReasonTypeSerializer through that child context, which shares the caller's
 * writer. The reasons are written while the parent element is still open, so the closing call must
 * stay after the loop.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.StatusReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/* This class represents the serializer for model: ServiceStatusType */
public class ServiceStatusTypeSerializer implements IModelSerializer
{
	/**
	 * Assigned at the start of each serialize call and read through the rest of that call.
	 */
	private ServiceStatusType model = null;
	/**
	 * This function serializes the model object: ServiceStatusType.
	 * 
	 * The model is written as an element to the EFX writer of the EXI context; the function returns null.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (ServiceStatusType)context.model;

		String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		String currentNamespacePrefix = "sm";
		// Child context built from the caller's writer, a null model, the sm value, the
		// serviceManagement namespace string and the parent's name; the name is overwritten before
		// each use.
		ExiSerializationContext nextContext = new ExiSerializationContext(	context.writer, 
																				null, 
																				"sm", 
																				"http://www.vw.com/mbb/serviceManagement", 
																				context.name); 

            Writer writer = context.writer;
            String namespace = context.namespace;
            String nextNamespace = nextContext.namespace;
            try {
                writer.writeStartElement(namespace,context.name);

		// A model without status throws SerializerException. The start element has already been
		// written by then.
		if (!model.hasStatus()) throw new SerializerException("Missing required Element status");
		// The attribute is named here, and the following write supplies the string form of the
		// status value.
		writer.writeAttribute(nextNamespace, "status");
		writer.write(model.getStatus().toString());

			IModelSerializer serializer = null;
			Iterator itr = null;
		if (model.hasReason())
		{
		List elementList = model.getReason();

			itr = elementList.iterator();
		while(itr.hasNext())
		{
		// Each pass overwrites model and name on the one child context, so the nested serializer
		// sees the current reason under the name reason.
		nextContext.model = (StatusReasonType)itr.next();
		nextContext.name = "reason";


	serializer = new StatusReasonTypeSerializer();
	serializer.serialize(nextContext);
		}
		}
writer.writeEndElement();
} catch (IOException e) {
Log.e(this.getClass().getName(), "I/O error while writting an element", e);
throw new SerializerException(e.getMessage(), e);
} catch (EFXException e) {
Log.e(this.getClass().getName(), "EXI encoder error", e);
throw new SerializerException(e.getMessage(), e);
}
return null;
}
}
