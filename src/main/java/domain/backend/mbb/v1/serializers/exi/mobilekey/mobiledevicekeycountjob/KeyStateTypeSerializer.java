/*
 * Writes a KeyStateType model as a single EXI element whose text content is the model's toString()
 * value. The caller's ExiSerializationContext supplies the writer, the namespace and the element
 * name, so the parent chooses the tag (for example keyState). Encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.KeyStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KeyStateTypeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		// The cast requires an ExiSerializationContext whose model is a KeyStateType. Anything
		// else fails with ClassCastException before any output is written.
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		final KeyStateType model = (KeyStateType) exiSerializationContext.model;
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		
		try {
			
			// Element keyStateType
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				if(model.toString() == null) {
					throw new SerializerException("Missing required element keyStateType");
				} else {
					writer.write(model.toString());
				}

			writer.writeEndElement();
			
		} catch (final IOException ioException) {
			// Both checked encoder failures are logged under this class's name and wrapped with
			// their cause, so they reach callers as SerializerException.
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		// All output goes through the shared writer, so every normal return yields null.
		return null;
	}
}
