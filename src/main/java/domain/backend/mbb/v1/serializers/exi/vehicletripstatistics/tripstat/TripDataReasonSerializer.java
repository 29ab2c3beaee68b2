/*
 * Writes a TripDataReason as a simple element whose text content is the model's toString. It opens
 * an element with the caller's namespace and name, writes that text, and closes the element. A
 * null toString becomes a SerializerException, and writer and encoder errors are logged and
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletripstatistics.tripstat;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripDataReason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TripDataReasonSerializer implements IModelSerializer {
	
	
	// constructor
	public TripDataReasonSerializer(){
		
	}
	
	@Override 
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast the serialization context to the EXI context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
	
		// Get your model from the context
		TripDataReason model = (TripDataReason)context.model;
		
		// The model is held in a local here rather than a field, so nothing outlives the call.
		Writer writer = context.writer;
		String namespace = context.namespace;

		// SimpleElement: TRIPDATAREASON
		try {
		// Opened with the caller's name and namespace. The content is character data, not
		// attributes.
		writer.writeStartElement(namespace, context.name);

		// simple element: TRIPDATAREASON
		// Start Tripdata reason value enum serialization
		if (model.toString() != null) {

		// Whatever toString returns becomes the element text. A null model throws
		// NullPointerException at the toString call above instead of reaching the
		// SerializerException branch.
		writer.write(model.toString());

		
		}else {
			// Thrown from inside the try but not caught by it, because only IOException and
			// EFXException are caught. The element opened above stays unclosed on this path.
			throw new SerializerException("Missing required element tripDataReason");
		}

		// Reached only after the text has been written.
		writer.writeEndElement();
		}
		catch (IOException e){
			// I/O and encoder failures are logged and rethrown as SerializerException that keeps
			// the message and cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch (EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}


		// The encoded output lives in the writer, so null is returned.
		return null;

	}

}
