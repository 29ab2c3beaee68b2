package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * This is an entry point for the EXI serialization of the outgoing requests.
 */
public class RptSetProfileTimerJobTypeSerializer implements IModelSerializer {
	
	/**
	 * Define an instance variable and assign it dummy value
	 */
	private RptSetProfileTimerJobType model = null;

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
		model = (RptSetProfileTimerJobType) oldCtx.model;
		
		String newNS = "http://www.vw.com/mbb/rptSetProfileTimerJob";
		String ns = "rptSetProfileTimerJob";
		
		// Children are written in the rptSetProfileTimerJob namespace, whatever namespace the
		// caller used for this element.
		ExiSerializationContext newCtx = new ExiSerializationContext (
				oldCtx.writer, null, "rptSetProfileTimerJob", "http://www.vw.com/mbb/rptSetProfileTimerJob", oldCtx.name);
		
		Writer writer = oldCtx.writer;
		String namespace = oldCtx.namespace;
		String nextNamespace = newCtx.namespace;
	
	try { 
		// Start writting document type.
		writer.writeStartElement(namespace, oldCtx.name);
		// The xsi:type attribute must follow the start tag directly and come before any child,
		// since attributes belong to the open element.
		if (oldCtx.xsiType != null) {
			writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			writer.write("{" + newNS + "}" + oldCtx.xsiType);
		}
				
		// write child setProfiles
		if (model.hasSetProfiles()) {
			IModelSerializer serializer = new SetProfilesTypeSerializer();
			newCtx.model = model.getSetProfiles();
			// The same child context is reused, so the name must be reset before each child is
			// serialized.
			newCtx.name = "setProfiles";
			serializer.serialize(newCtx);
		}
				
		// write child setTimers
		if (model.hasSetTimers()) {
			IModelSerializer serializer = new SetTimersTypeSerializer();
			newCtx.model = model.getSetTimers();
			newCtx.name = "setTimers";
			serializer.serialize(newCtx);
		}
		
		
		// Skipped when a child throws, leaving the element open on the writer; the caller sees a
		// SerializerException and should not go on using the stream.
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
