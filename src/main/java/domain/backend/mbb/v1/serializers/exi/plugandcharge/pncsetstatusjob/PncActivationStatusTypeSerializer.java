/*
 * Writes an activation status as a single text element, using the name and namespace given by the
 * caller's context, with the model's toString value as its content. The parent job serializer sets
 * the name to pncActivationStatus before calling. I/O and encoder failures are logged and wrapped
 * in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncsetstatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PncActivationStatusTypeSerializer implements IModelSerializer {
	
	public Object serialize(SerializationContext context) throws SerializerException {
		ExiSerializationContext ec = (ExiSerializationContext) context;

		final PncActivationStatusType model = (PncActivationStatusType) ec.model;
		
		// core serialization code
		Writer w = ec.writer;
		String currentNS = ec.namespace;
				
		try {		
			w.writeStartElement(currentNS, ec.name);
			if (model.toString() == null)
				throw new SerializerException("Missing required element pncActivationStatusType");
			
			// The content is exactly the model's toString text, so changing that method changes
			// the encoded value.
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
