/*
 * Writes a State value as a single element, named by the context and placed in its namespace,
 * whose text is the value's toString(). Encoder and I/O failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.State;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StateSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;	
		// A null model makes the toString call below throw NullPointerException rather than
		// SerializerException.
		State model = (State)context.model;		
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
					writer.writeStartElement(namespace,context.name);
				// The check runs after the start element is written, so a null string leaves an
				// open element in the stream.
				if(model.toString() == null) {
					throw new SerializerException("Missing required element state");
        }
	
				writer.write(model.toString());

			writer.writeEndElement();
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
		return null;
	}

}
