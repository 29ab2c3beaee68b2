/*
 * Encodes a report-unknown-root-certificate response model as one EXI element whose single
 * required child carries the session counter. The serialize method stores the model in a field and
 * builds a child context in the report namespace. It then writes the outer element under the
 * caller's namespace and name, and the child under the child context's namespace. Writer and
 * encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncreportunknownrootcertres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncReportUnknownRootCertResTypeSerializer implements IModelSerializer {
	
	/**
	 * Reassigned at the start of each serialize call, so it refers to the model of the latest
	 * call.
	 */
	private PncReportUnknownRootCertResType model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;
		
    	model = (PncReportUnknownRootCertResType) ec.model;
    	
		final String current_ns = "http://www.vw.com/mbb/pncReportUnknownRootCertRes";
		final String current_pre = "pncReportUnknownRootCertRes";
		ExiSerializationContext next_ec = new ExiSerializationContext(ec.writer, null, current_pre, current_ns, ec.name);
		
		

		// core serialization code
		Writer w = ec.writer;
		String currentNS = ec.namespace;
		String nextNS = next_ec.namespace;
		
		try {
		
			w.writeStartElement(currentNS, ec.name);
	
				


		
						
				// Get value for: sessionCounterPncEcu
				if (!model.hasSessionCounterPncEcu())
					throw new SerializerException("Missing required Element sessionCounterPncEcu");
						
				w.writeStartElement(nextNS, "sessionCounterPncEcu");
												
				// The counter is written as decimal text, so a value of 42 becomes "42".
				w.write(String.valueOf(new Long(model.getSessionCounterPncEcu())));
				w.writeEndElement();
						
				
			
			w.writeEndElement();		
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);

		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		// Output goes only to the shared writer, so callers get nothing back.
		return null;
	}	
	
}
