/*
 * Writes a StatusType model as one EXI element whose text content is the model's string form. The
 * element name and namespace both come from the incoming ExiSerializationContext, so the caller
 * decides the tag and where it sits in the stream. Encoder I/O and EXI errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncupdatestatusreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StatusTypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		// local vars 
		ExiSerializationContext exiContext = (ExiSerializationContext)context;

		StatusType model = (StatusType)exiContext.model;
		Writer writer = exiContext.writer;
		String namespace = exiContext.namespace;
		
	
		try {
			

			writer.writeStartElement(namespace, exiContext.name);
		
			// A null string form raises SerializerException after the start element has already
			// been passed to the writer, so that element is left open.
			if(model.toString() == null) throw new SerializerException("Missing required element statusType");
			writer.write(model.toString());
			
			writer.writeEndElement();
			
			// EXI serialization does not use a return value (all work is done by EXI encoding)
			return null;
		} catch (IOException e) {
			// The original cause is kept inside the SerializerException, so callers handle a
			// single exception type for both I/O and encoder failures.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
	}

}
