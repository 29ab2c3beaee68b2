/*
 * Writes a parking lights value as one EXI text element whose text is the model's toString result,
 * with the element name and namespace given by the caller's context. Writer I/O and encoder errors
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ParkingLights;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * <b>ParkingLightsSerializer</b>
 * BinaryXML Serializer for ParkingLights models.
 */
public class ParkingLightsSerializer  implements IModelSerializer {

	/**
	 * Constructor
	 */
	public ParkingLightsSerializer() {
	}
	
	/**
	 * Serializes the model object of this class
	 * @param serializationContext ExiSerializationContext with the model and writer objects
	 * @throws SerializerException 
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		ParkingLights model = (ParkingLights) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace; 
		try {
			// The element's name and namespace depend entirely on the context, so the same class
			// serves whatever parent element uses this type.
			writer.writeStartElement(namespace, context.name);
			// The string form is the whole content; a null string is treated as a missing required
			// parkingLights value and stops serialization before the end element.
			if (model.toString() != null) writer.write(model.toString());
			else throw new SerializerException("Missing required element parkingLights");
			// Must follow the text write to close the element that was started above.
			writer.writeEndElement();
		} catch (IOException e) {
			// Logged once at this level before wrapping, so the exception thrown upward carries
			// the original cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(),e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(),e);
		}
		// The return value is always null; the encoded data stays in the writer.
		return null;
	}
}
