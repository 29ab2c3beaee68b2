package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlertType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class DeactivateSpeedAlertTypeSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private DeactivateSpeedAlertType model = null;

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
		model = (DeactivateSpeedAlertType) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/speedAlert";
		String ns = "speedAlert";
		
		// Only the namespace of this context is used, for the attribute; no child elements are
		// written.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", oldCtx.name);
		
		Writer writer = oldCtx.writer;
		String namespace = oldCtx.namespace;
		String nextNamespace = newCtx.namespace;
	
	try { 
		// Start writting document type.
		writer.writeStartElement(namespace, oldCtx.name);
		// With no id, this writes an empty element with no attributes.
		if (model.hasSpeedAlertId()) {
			writer.writeAttribute(nextNamespace, "speedAlertId");
			// The id goes out as its String.valueOf text, for example 42 becomes "42".
			writer.write(String.valueOf(model.getSpeedAlertId()));
		}
		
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
