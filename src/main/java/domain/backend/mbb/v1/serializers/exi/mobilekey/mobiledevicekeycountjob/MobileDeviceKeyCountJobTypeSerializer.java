/*
 * Emits a MobileDeviceKeyCountJobType as an EXI element named by the caller. It may carry an
 * xsi:type attribute and an optional keyCount attribute, and it contains one required keyState
 * child. The child is written by KeyStateTypeSerializer through a second context that shares the
 * caller's writer but carries the job namespace. The start element, then the attributes, then the
 * child, then the end element must be written in that order, since the writer streams them
 * straight out.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.mobiledevicekeycountjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MobileDeviceKeyCountJobTypeSerializer implements IModelSerializer {
	
	/**
	 * This field is overwritten at the start of each serialize call, so it only ever holds the
	 * model of the most recent call.
	 */
	private MobileDeviceKeyCountJobType model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext exiSerializationContext = (ExiSerializationContext) serializationContext;

		model = (MobileDeviceKeyCountJobType) exiSerializationContext.model;
		final String currentNamespace = "http://www.oem.example/mbb/mobileDeviceKeyCountJob";
		final String currentNamespacePrefix = "mobileDeviceKeyCountJob";
		// This context is built once and reused for the child. Its model and name are set just
		// before the nested call, and its namespace becomes nextNamespace for the keyCount
		// attribute.
		ExiSerializationContext nextExiSerializationContext = new ExiSerializationContext(exiSerializationContext.writer, null, "mobileDeviceKeyCountJob", "http://www.oem.example/mbb/mobileDeviceKeyCountJob", exiSerializationContext.name);
		IModelSerializer newSerializer = null;
		
		final Writer writer = exiSerializationContext.writer;
		final String namespace = exiSerializationContext.namespace;
		final String nextNamespace = nextExiSerializationContext.namespace;
		
		try {
			
			// Element mobileDeviceKeyCountJob
			
			writer.writeStartElement(namespace, exiSerializationContext.name);
				
				// When the caller requests an xsi:type, the value is the job namespace wrapped in
				// braces, followed by the type name. For example, the type JobType is written as
				// the braced namespace and then JobType.
				if(exiSerializationContext.xsiType != null) {
					writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
					writer.write("{" + currentNamespace + "}" + exiSerializationContext.xsiType);
				}
				
				// Attributes belong to the open start tag, so this step must stay before the
				// keyState child is written. For example, a keyCount of 5 is written as the text
				// "5".
				if(model.hasKeyCount()) {
					writer.writeAttribute(nextNamespace, "keyCount");// Optional Attribute
						writer.write(String.valueOf(model.getKeyCount()));
				}

				// Element keyState
				if(!model.hasKeyState()) {
					throw new SerializerException("Missing required Element keyState");
				} else {
					// A fresh KeyStateTypeSerializer writes the keyState element inside this one,
					// using the child context's job namespace.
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
