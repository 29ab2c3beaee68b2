package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class ActivateSpeedAlertSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private ActivateSpeedAlert model = null;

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
		model = (ActivateSpeedAlert) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/speedAlert";
		String ns = "speedAlert";
		
		// Children are written in the speedAlert namespace while this element itself uses the
		// caller's namespace.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", oldCtx.name);
		
		Writer writer = oldCtx.writer;
		String namespace = oldCtx.namespace;
		String nextNamespace = newCtx.namespace;
	
	try { 
		// Start writting document type.
		writer.writeStartElement(namespace, oldCtx.name);
		// Only an xsiType set by the caller adds the attribute, and it must come before any child
		// element.
		if (oldCtx.xsiType != null) {
			writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			writer.write("{" + newNS + "}" + oldCtx.xsiType);
		}
		// write child activateSpeedAlertType
		if (model.hasActivateSpeedAlertType()) {
			IModelSerializer serializer = new ActivateSpeedAlertTypeSerializer();
			newCtx.model = model.getActivateSpeedAlertType();
			// Sets the child element name; without it the child would repeat this element's name
			// inherited from the context.
			newCtx.name = "activateSpeedAlertType";
			serializer.serialize(newCtx);
		} else {
			throw new SerializerException ("Missing required Element activateSpeedAlertType");
		}
		// Not reached when a child throws, which leaves the element unclosed.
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
