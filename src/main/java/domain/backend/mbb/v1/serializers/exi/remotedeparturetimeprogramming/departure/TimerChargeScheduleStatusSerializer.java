/*
 * Writes a timer charge schedule status as one element whose text is the model's toString(). The
 * element has no attributes or children. Its namespace and name both come from the context; when a
 * timer serializer calls it, that context is nextContext, which carries the departureICT namespace
 * and the name timerChargeScheduleStatus.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerChargeScheduleStatusSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		TimerChargeScheduleStatus model = (TimerChargeScheduleStatus) context.model;

		// Only the writer and the namespace are read from the context here; no nextContext is
		// built, because nothing is nested below this element.
		Writer writer = context.writer;
		String pcunn = context.namespace; // clear unique namespace previous

		try {
			writer.writeStartElement(pcunn, context.name);

			// Check
			if (model.toString() == null) {
				throw new SerializerException("Missing required element timerChargeScheduleStatus");
			}

			// The model's string form becomes the whole text content of the element.
			writer.write(model.toString());

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// Logged under the class name, then wrapped with the original cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Output is in the writer; null is returned.
		return null;
	}

}
