/*
 * Writes a timer climate schedule status as one element whose only content is the model's
 * toString() text. It writes no attributes or children. Namespace and name come from the context
 * given by the calling timer serializer, which is nextContext with the departureICT namespace and
 * the name timerClimateScheduleStatus.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerClimateScheduleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerClimateScheduleStatusSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		TimerClimateScheduleStatus model = (TimerClimateScheduleStatus) context.model;

		// No nextContext is created, since this element holds only text.
		Writer writer = context.writer;
		String pcunn = context.namespace; // clear unique namespace previous

		try {
			// The element is opened in the namespace handed down by the caller, not in a namespace
			// fixed here.
			writer.writeStartElement(pcunn, context.name);

			// Check
			if (model.toString() == null) {
				throw new SerializerException("Missing required element timerClimateScheduleStatus");
			}

			// The text content is exactly what the model's toString() returns.
			writer.write(model.toString());

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// Logged, then rethrown as SerializerException with the cause kept.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// The return value carries nothing; the writer holds the output.
		return null;
	}

}
