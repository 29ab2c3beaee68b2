/*
 * Writes an engine type as a single EXI text element whose content is the model's toString value.
 * The name and namespace come from the context; RangeTypeSerializer names it engineType. Writer
 * I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.EngineType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>EngineTypeSerializer</b>
 * BinaryXML Serializer for EngineType models.
 */
public class EngineTypeSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public EngineTypeSerializer() {
	}
	
	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		EngineType model = (EngineType) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace; 
		try {
			// Opens the element under the caller-supplied namespace and name; this serializer has
			// no fixed element name of its own.
			writer.writeStartElement(namespace, context.name);
			// A null string form is treated as a missing engineType and stops serialization before
			// the element is closed.
			if (model.toString() != null) writer.write(model.toString());
			else throw new SerializerException("Missing required element engineType");
			// Closes the element so the caller can continue with its next sibling, such as range
			// in RangeTypeSerializer.
			writer.writeEndElement();
		} catch (IOException e) {
			// Logging happens here; the wrapped exception keeps the original as its cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		// Always null; output is only in the writer.
		return null;
	}
}
