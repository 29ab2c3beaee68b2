/*
 * Writes a KeyStateType model from the count response as one EXI element whose text is the model's
 * toString() value. The writer, namespace and element name all come from the caller's
 * ExiSerializationContext, so the tag name is decided by the parent serializer. Failures from the
 * encoder are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.KeyStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KeyStateTypeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		// The caller must pass an ExiSerializationContext holding a KeyStateType. Otherwise the
		// cast throws ClassCastException before the element is started.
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
			// The I/O and EFX errors are each logged with this class's name as the tag, then
			// wrapped with the original cause.
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		return null;
	}
}
