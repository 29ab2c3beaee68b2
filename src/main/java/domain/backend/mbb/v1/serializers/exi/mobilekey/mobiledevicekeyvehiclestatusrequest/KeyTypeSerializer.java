/*
 * Writes a KeyType model as one EXI element whose text is the model's toString() value. The caller
 * provides the writer, namespace and element name through ExiSerializationContext, so the tag name
 * (keyType in the status request) is set by the parent. Encoder errors are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.KeyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class KeyTypeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		// The context must be an ExiSerializationContext whose model is a KeyType. A mismatch
		// throws ClassCastException before anything is written.
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		final KeyType model = (KeyType) exiSerializationContext.model;
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		
		try {
			
			// Element keyType
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				if(model.toString() == null) {
					throw new SerializerException("Missing required element keyType");
				} else {
					writer.write(model.toString());
				}

			writer.writeEndElement();
			
		} catch (final IOException ioException) {
			// The catch blocks log the error under this class's name and rethrow it as a
			// SerializerException that keeps the original as its cause.
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		return null;
	}
}
