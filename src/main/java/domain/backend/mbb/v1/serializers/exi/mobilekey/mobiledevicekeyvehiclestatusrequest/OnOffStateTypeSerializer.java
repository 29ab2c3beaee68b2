/*
 * Writes an OnOffStateType model as one EXI element whose text is the model's toString() value.
 * The writer, namespace and element name come from the caller's context, so the same class serves
 * both mobileKeyStatus and smartCardStatus. Errors from the encoder are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeyvehiclestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.OnOffStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OnOffStateTypeSerializer implements IModelSerializer {
	
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		// The cast requires an ExiSerializationContext holding an OnOffStateType. Any other model
		// type throws ClassCastException before output starts.
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		final OnOffStateType model = (OnOffStateType) exiSerializationContext.model;
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		
		try {
			
			// Element onOffStateType
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				if(model.toString() == null) {
					throw new SerializerException("Missing required element onOffStateType");
				} else {
					writer.write(model.toString());
				}

			writer.writeEndElement();
			
		} catch (final IOException ioException) {
			// Both encoder failure types are logged under this class's name and rethrown wrapped
			// with their cause, giving callers one checked exception type.
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		return null;
	}
}
