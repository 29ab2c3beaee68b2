/*
 * Writes a clamp state as one EXI element whose text is the model's string form, with the element
 * name and namespace taken from the caller's context. I/O and encoder failures are logged and
 * rethrown as SerializerException carrying the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>ClampStateSerializer</b>
 * BinaryXML Serializer for ClampState models.
 */
public class ClampStateSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public ClampStateSerializer() {
	}
	
	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		ClampState model = (ClampState) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace; 
		try {
			// Name and namespace both come from the context, so the parent serializer decides what
			// the element is called and where it belongs.
			writer.writeStartElement(namespace, context.name);
			// The element text is whatever toString returns; a null result counts as a missing
			// required value and aborts before the end element is written.
			if (model.toString() != null) writer.write(model.toString());
			else throw new SerializerException("Missing required element clampState");
			// Closes the element opened above; the writer needs start and end calls in matched
			// pairs.
			writer.writeEndElement();
		} catch (IOException e) {
			// Wrapping keeps SerializerException as the only checked exception callers see, while
			// still keeping the underlying cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		// Returns null; the output exists only in the writer.
		return null;
	}
}
