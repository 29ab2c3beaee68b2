/*
 * Emits an EngineType value as a single element whose text is the value's toString, under the name
 * and namespace taken from the given context. It follows the same start, text, end pattern as the
 * other leaf serializers shown here.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EngineType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes an {@link EngineType} value as a text EXI element.
 */
public class EngineTypeSerializer implements IModelSerializer {


	/**
	 * context.model must hold an EngineType. A different type throws ClassCastException before
	 * anything is written, while a null model makes the toString call throw NullPointerException
	 * after the start element.
	 */
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		final EngineType model = (EngineType) context.model;
		// Extract Context values for easy sharing
		final Writer writer = context.writer;
		final String namespace = context.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			if (model.toString() == null) {
				throw new SerializerException("Missing required element engineType");
			}

			writer.write(model.toString());

			writer.writeEndElement();
		} catch (final IOException e) {
			// Both failure branches log under this class's name and rethrow with the original
			// exception as cause, so callers can inspect it.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (final EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
