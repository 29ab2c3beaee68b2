/*
 * Writes a door identifier as a single EXI text element, named and namespaced by the context that
 * the parent supplies. The text is the model's toString value. Writer I/O and encoder errors are
 * logged under this class's name and converted to SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorId;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>DoorIdSerializer</b>
 * BinaryXML Serializer for DoorId models.
 */
public class DoorIdSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public DoorIdSerializer() {
	}
	
	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		DoorId model = (DoorId) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace; 
		try {
			// DoorStateSerializer sets the context name to doorId before calling here, so that is
			// the element name in that path.
			writer.writeStartElement(namespace, context.name);
			// A null string form is reported as a missing doorId; the throw skips writeEndElement,
			// so the element is left open.
			if (model.toString() != null) writer.write(model.toString());
			else throw new SerializerException("Missing required element doorId");
			// Matches the start element above; text must be written between the two calls.
			writer.writeEndElement();
		} catch (IOException e) {
			// Each failure is logged once here before being rethrown wrapped, so callers receive
			// the original exception as the cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		// Null is the only return value; results go to the writer.
		return null;
	}
}
