package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlertType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class ActivateSpeedAlertTypeSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private ActivateSpeedAlertType model = null;

	/**
	 * This method serializes the class attribute values into a EXI document
	 * @param context Context of serialization
	 * @return always null
	 * @throws SerializerException if writing fails
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext oldCtx = (ExiSerializationContext) context;
		model = (ActivateSpeedAlertType) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/speedAlert";
		String ns = "speedAlert";
		
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", oldCtx.name);
		
		Writer writer = oldCtx.writer;
		String namespace = oldCtx.namespace;
		String nextNamespace = newCtx.namespace;
	
	try { 
		// Start writting document type.
		writer.writeStartElement(namespace, oldCtx.name);
		// Attributes must all be written before the first child element, since they attach to the
		// still-open start tag. Each is optional and is written in the speedAlert namespace.
		if (model.hasConsiderUtcOffset()) {
			writer.writeAttribute(nextNamespace, "considerUtcOffset");
			// Values go out as their String.valueOf text, for example true becomes "true" and 3
			// becomes "3".
			writer.write(String.valueOf(model.getConsiderUtcOffset()));
		}
		if (model.hasNotifyOnEnd()) {
			writer.writeAttribute(nextNamespace, "notifyOnEnd");
			writer.write(String.valueOf(model.getNotifyOnEnd()));
		}
		if (model.hasNotifyOnStart()) {
			writer.writeAttribute(nextNamespace, "notifyOnStart");
			writer.write(String.valueOf(model.getNotifyOnStart()));
		}
		if (model.hasSendDuration()) {
			writer.writeAttribute(nextNamespace, "sendDuration");
			writer.write(String.valueOf(model.getSendDuration()));
		}
		if (model.hasSendLocation()) {
			writer.writeAttribute(nextNamespace, "sendLocation");
			writer.write(String.valueOf(model.getSendLocation()));
		}
		if (model.hasSendSpeed()) {
			writer.writeAttribute(nextNamespace, "sendSpeed");
			writer.write(String.valueOf(model.getSendSpeed()));
		}
		if (model.hasUtcOffset()) {
			writer.writeAttribute(nextNamespace, "utcOffset");
			writer.write(String.valueOf(model.getUtcOffset()));
		}
		
		
		// Write the speedAlertDefinition tag
		if (model.hasSpeedAlertDefinition()) {
			List elementList = model.getSpeedAlertDefinition();
	        Iterator itr = elementList.iterator();

			while (itr.hasNext()) {
				// Every list entry must be a SpeedAlertDefinition, otherwise the cast throws a
				// ClassCastException.
				newCtx.model = (SpeedAlertDefinition)itr.next();
				newCtx.name = "speedAlertDefinition";
				// A new serializer per entry, because serializers keep the current model in a
				// field.
				IModelSerializer serializer = new SpeedAlertDefinitionSerializer();
				serializer.serialize(newCtx);
				}
		}
		
		
		// Closes the element only if every child succeeded.
		writer.writeEndElement();
	}
	/** Catch IO errors -- can occur generating the stream */
	catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while writting an element", e);
		throw new SerializerException(e.getMessage(), e);
	} 
	/** Catch EXI codec errors -- can occur writing an element value or attribute value */
	catch (EFXException e) { 
		Log.e(getClass().getName(), "EXI encoder error", e);
		throw new SerializerException(e.getMessage(), e);
	}
	return null;
}


}
