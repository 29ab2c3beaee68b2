/*
 * Writes a StatusReasonType model as one EXI element whose text is the model's toString() value.
 * The caller's ExiSerializationContext supplies the writer, namespace and tag name, which is
 * statusReason when called from the status request serializer. Encoder errors are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.StatusReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StatusReasonTypeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		// The context must be an ExiSerializationContext with a StatusReasonType model. Otherwise
		// the cast throws ClassCastException before any element is started.
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		final StatusReasonType model = (StatusReasonType) exiSerializationContext.model;
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		
		try {
			
			// Element statusReasonType
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				if(model.toString() == null) {
					throw new SerializerException("Missing required element statusReasonType");
				} else {
					writer.write(model.toString());
				}

			writer.writeEndElement();
			
		} catch (final IOException ioException) {
			// The I/O and EFX failures are logged with this class's name and rethrown as
			// SerializerException, keeping the original as the cause.
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		// Output goes only through the shared writer, so a successful call returns null.
		return null;
	}
}
