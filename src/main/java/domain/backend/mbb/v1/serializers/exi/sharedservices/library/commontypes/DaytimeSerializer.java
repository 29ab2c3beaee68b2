/*
 * Writes a daytime value as one element with text only, in the caller's namespace and under the
 * caller's name. The element's content is the model's toString() text. Writer I/O errors and
 * encoder errors are logged with this class's name and wrapped in SerializerException with the
 * original as cause. The method always returns null.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Daytime;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DaytimeSerializer implements IModelSerializer {
	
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
		final Daytime model = (Daytime) context.model;
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		
		try {
			// The namespace and name come from the parent's context, so this class itself fixes
			// neither.
			writer.writeStartElement(namespace, context.name);
			if (model.toString() == null)
				throw new SerializerException("Missing required element daytime");
			writer.write(model.toString());
			writer.writeEndElement();
		}
		catch(IOException ex) {
			Log.e(getClass().getName(), "I/O error while writting an element", ex);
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
