/*
 * Emits a MobileDeviceKeyCountResponseType as an EXI element named by the caller. It has an
 * optional keyCount attribute and one required keyState child, which is delegated to
 * KeyStateTypeSerializer. A child context shares the caller's writer but switches to the response
 * namespace, which is used for the attribute and the nested element. Output is streamed in order:
 * start element, attribute, child, end element.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MobileDeviceKeyCountResponseTypeSerializer implements IModelSerializer {
	
	/**
	 * This field is reassigned on every serialize call, so it only reflects the model of the
	 * latest call.
	 */
	private MobileDeviceKeyCountResponseType model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		model = (MobileDeviceKeyCountResponseType) exiSerializationContext.model;
		final String currentNamespace = "http://www.oem.example/mbb/mobileDeviceKeyCountResponse";
		final String currentNamespacePrefix = "mobileDeviceKeyCountResponse";
		// This single child context is reused: its model and name are set immediately before the
		// nested serialize call, and its namespace supplies nextNamespace.
		ExiSerializationContext nextExiSerializationContext = new ExiSerializationContext(exiSerializationContext.writer, null, "mobileDeviceKeyCountResponse", "http://www.oem.example/mbb/mobileDeviceKeyCountResponse", exiSerializationContext.name);
		IModelSerializer newSerializer = null;
		
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		final String nextNamespace = nextExiSerializationContext.namespace;
		
		try {
			
			// Element mobileDeviceKeyCountResponse
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				// The keyCount attribute must be written while the start tag is still open, before
				// the keyState child. For example, a count of 3 is written as the text "3".
				if(model.hasKeyCount()) {
					writer.writeAttribute(nextNamespace, "keyCount");// Optional Attribute
						writer.write(String.valueOf(model.getKeyCount()));
				}

				// Element keyState
				if(!model.hasKeyState()) {
					throw new SerializerException("Missing required Element keyState");
				} else {
					newSerializer = new KeyStateTypeSerializer();
					nextExiSerializationContext.model = model.getKeyState();
					nextExiSerializationContext.name = "keyState";
					newSerializer.serialize(nextExiSerializationContext);
				}

			writer.writeEndElement();
			
		} catch (final IOException ioException) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		} catch (final EFXException efxException) {
			Log.e(getClass().getName(), "EXI encoder error", efxException);
			throw new SerializerException(efxException.getMessage(), efxException);
		}
		
		return null;
	}
}
