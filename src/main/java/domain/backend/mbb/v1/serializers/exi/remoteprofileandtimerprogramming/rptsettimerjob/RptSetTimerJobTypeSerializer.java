package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsettimerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class RptSetTimerJobTypeSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private RptSetTimerJobType model = null;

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
		model = (RptSetTimerJobType) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/rptSetTimerJob";
		String ns = "rptSetTimerJob";
		
		// Child elements go into the rptSetTimerJob namespace, not the caller's.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "rptSetTimerJob", "http://www.vw.com/mbb/rptSetTimerJob", oldCtx.name);
		
		Writer writer = oldCtx.writer;
		String namespace = oldCtx.namespace;
		String nextNamespace = newCtx.namespace;
	
	try { 
		// Start writting document type.
		writer.writeStartElement(namespace, oldCtx.name);
		// The type attribute is only valid straight after the start tag, before any child is
		// written.
		if (oldCtx.xsiType != null) {
			writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			writer.write("{" + newNS + "}" + oldCtx.xsiType);
		}
				
		// write child setTimers
		if (model.hasSetTimers()) {
			IModelSerializer serializer = new SetTimersTypeSerializer();
			newCtx.model = model.getSetTimers();
			newCtx.name = "setTimers";
			serializer.serialize(newCtx);
		} else {
			// Thrown after the start tag has been written, so the element stays open on the
			// writer.
			throw new SerializerException ("Missing required Element setTimers");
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
