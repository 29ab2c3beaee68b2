/*
 * Writes an unknown-root-certificate status as one text element whose name and namespace come from
 * the caller's context, filled with the model's toString value. The job serializer passes the name
 * unknownRootCertStatus and its job namespace. I/O and encoder failures are logged and wrapped in
 * SerializerException, and nothing is returned because all output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncsetstatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.UnknownRootCertStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UnknownRootCertStatusTypeSerializer implements IModelSerializer {
	
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;

		final UnknownRootCertStatusType model = (UnknownRootCertStatusType) ec.model;
		
		// core serialization code
		Writer w = ec.writer;
		String currentNS = ec.namespace;
				
		try {		
			w.writeStartElement(currentNS, ec.name);
			if (model.toString() == null)
				throw new SerializerException("Missing required element unknownRootCertStatusType");
			
			// The encoded value is exactly toString's text, so any change to that method changes
			// the output.
			w.write(model.toString());
			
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
