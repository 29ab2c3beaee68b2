/*
 * Writes a set-status job as an EXI element with an optional type attribute and up to three
 * children in fixed order: optional activation status, required session counter, then optional
 * unknown-root-certificate status. The outer element uses the caller's namespace and name, and the
 * children use the job namespace from a child context. That context is reused, with its model and
 * name overwritten before each nested serializer call. Writer and encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncsetstatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncSetStatusJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncSetStatusJobTypeSerializer implements IModelSerializer {
	
	private PncSetStatusJobType model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		
    	model = (PncSetStatusJobType) ec.model;
    	
		final String current_ns = "http://www.vw.com/mbb/pncSetStatusJob";
		final String current_pre = "pncSetStatusJob";
		ExiSerializationContext next_ec = new ExiSerializationContext(ec.writer, null, current_pre, current_ns, ec.name);
		
		

		// core serialization code
		Writer w = ec.writer;
		String currentNS = ec.namespace;
		String nextNS = next_ec.namespace;
		
		try {
		
			w.writeStartElement(currentNS, ec.name);
	
				
		// Write "xsi:type" attribute if present
		
		if (ec.xsiType != null) {
			// The value written next is the type name in brace notation: the job namespace in
			// braces followed by ec.xsiType.
			w.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
			w.write("{http://www.vw.com/mbb/pncSetStatusJob}" + ec.xsiType);						
		}


						
				// Get value for: domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType pncActivationStatus
						
				if (model.hasPncActivationStatus()) {
					
					IModelSerializer element = new PncActivationStatusTypeSerializer();
					next_ec.model = model.getPncActivationStatus();
					// The nested serializer takes its element name from the context, so the name
					// must be set before each call, or the previous child's name would be reused.
					next_ec.name = "pncActivationStatus";
					element.serialize(next_ec);
						
				}
				
			
						
				// Get value for: sessionCounterMbb
				if (!model.hasSessionCounterMbb())
					throw new SerializerException("Missing required Element sessionCounterMbb");
						
				// A missing counter throws before this element starts, after any activation status
				// has already been written.
				w.writeStartElement(nextNS, "sessionCounterMbb");
												
				// Written as decimal text, so a counter of 7 becomes "7".
				w.write(String.valueOf(new Long(model.getSessionCounterMbb())));
				w.writeEndElement();
						
				
			
						
				// Get value for: domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.UnknownRootCertStatusType unknownRootCertStatus
						
				if (model.hasUnknownRootCertStatus()) {
					
					IModelSerializer element = new UnknownRootCertStatusTypeSerializer();
					next_ec.model = model.getUnknownRootCertStatus();
					// Replaces the name left over from the activation status call.
					next_ec.name = "unknownRootCertStatus";
					element.serialize(next_ec);
						
				}
				
			
			w.writeEndElement();		
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);

		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}	
	
}
