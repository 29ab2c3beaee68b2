/*
 * Writes an EnableDisableServiceState value as a single text element in an EXI stream. serialize
 * takes the model, writer, namespace and element name from the ExiSerializationContext the caller
 * built. It opens the element, writes the model's string form as its content and closes it. I/O
 * and encoder errors are logged under this class's name and rethrown as SerializerException that
 * keeps the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/*This class represents the serializer for model: EnableDisableServiceState */
public class EnableDisableServiceStateSerializer implements IModelSerializer
{

	/**
	 * This function serializes the model object: EnableDisableServiceState.
	 * 
	 * The model is written as an element to the EFX writer of the EXI context; the function returns null.
	*/
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// The context must be an ExiSerializationContext holding an EnableDisableServiceState, or
		// these casts throw ClassCastException before anything is written.
		EnableDisableServiceState model = (EnableDisableServiceState)((ExiSerializationContext)serializationContext).model;
		Writer writer = ((ExiSerializationContext)serializationContext).writer;
		String namespace = ((ExiSerializationContext)serializationContext).namespace;
		
		try {
			writer.writeStartElement(namespace, ((ExiSerializationContext)serializationContext).name);

			// Only a null string form is rejected, and the caller then gets a SerializerException
			// naming the missing element.
			if (model.toString() == null) throw new SerializerException("Missing required element enableDisableServiceState");

			writer.write(model.toString());
			writer.writeEndElement();
		} catch (IOException e) {
			// Both catch branches wrap the cause, so callers deal with SerializerException alone.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);

			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);

			throw new SerializerException(e.getMessage(), e);
		}

		// All output goes to the writer, so the return value carries nothing.
		return null; 
	}
}
