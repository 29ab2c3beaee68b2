/*
 * Writes the model as one element with text only: the element's namespace and name come from the
 * caller's context, and its content is the model's toString() text. Writer I/O errors and EXI
 * encoder errors are logged and rethrown as SerializerException. The method always returns null,
 * so callers use it only for what it writes to the shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.IdTransferMethods;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class IdTransferMethodsSerializer implements IModelSerializer {
	
	/**
	 * Serialize the Java POJO into XML Node
	 * @param serializationContext a preconfigured context
	 * @return null
	 * @throws SerializerException if anything goes wrong
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Extract context
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		final IdTransferMethods model = (IdTransferMethods) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		try {
			// The element name comes from the parent, so the same value can appear under any name
			// the parent sets in context.name.
			writer.writeStartElement(namespace, context.name);
			if (model.toString() == null)
				throw new SerializerException("Missing required element idTransferMethods");
			writer.write(model.toString());
			writer.writeEndElement();
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while writting an element", ex);
			// The original exception is kept as the cause, so the underlying writer error stays
			// visible to callers.
			throw new SerializerException(ex.getMessage(), ex);
		}
		catch(EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		// Return
		return null;
	}
}
