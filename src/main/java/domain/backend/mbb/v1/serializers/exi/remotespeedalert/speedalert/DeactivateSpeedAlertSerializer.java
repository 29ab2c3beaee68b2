package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class DeactivateSpeedAlertSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private DeactivateSpeedAlert model = null;

	/**
	 * This method serializes the class attribute values into a EXI document
	 * @param context Context of serialization
	 * @return always null
	 * @throws SerializerException if a required element is missing or writing fails
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext oldCtx = (ExiSerializationContext) context;
		model = (DeactivateSpeedAlert) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/speedAlert";
		String ns = "speedAlert";
		
		// Child elements use the speedAlert namespace; this element keeps the caller's namespace.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", oldCtx.name);
		
		Writer writer = oldCtx.writer;
		String namespace = oldCtx.namespace;
		String nextNamespace = newCtx.namespace;
	
	try { 
		// Start writting document type.
		writer.writeStartElement(namespace, oldCtx.name);
		// The type attribute has to come directly after the start tag, ahead of the child.
		if (oldCtx.xsiType != null) {
			writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			writer.write("{" + newNS + "}" + oldCtx.xsiType);
		}
		// write child deactivateSpeedAlertType
		if (model.hasDeactivateSpeedAlertType()) {
			IModelSerializer serializer = new DeactivateSpeedAlertTypeSerializer();
			newCtx.model = model.getDeactivateSpeedAlertType();
			// Renames the shared child context so the child is not written under this element's
			// name.
			newCtx.name = "deactivateSpeedAlertType";
			serializer.serialize(newCtx);
		} else {
			throw new SerializerException ("Missing required Element deactivateSpeedAlertType");
		}
		// Skipped when the child throws, leaving the element open.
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
