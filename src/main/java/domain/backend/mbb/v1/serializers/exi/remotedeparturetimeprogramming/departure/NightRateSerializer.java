/*
 * Writes a night rate model as an element in the caller's namespace. It has an optional
 * activateNightRate attribute and two required time-of-day children, ICTEndTime and then
 * ICTStartTime. Both children are written by the shared TimeOfDaySerializer through one reused
 * nextContext in the departureICT namespace. A missing time ends serialization with a
 * SerializerException, and writer errors are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.NightRate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class NightRateSerializer implements IModelSerializer {
	/**
	 * Replaced from context.model on each call.
	 */
	private NightRate model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		this.model = (NightRate) context.model;

		String cunn = "http://www.vw.com/mbb/departureICT"; // clear unique namespace
		String ppfx = "departureICT"; // preferred prefix

		// Create next serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "departureICT",
				"http://www.vw.com/mbb/departureICT", context.name);

		Writer writer = context.writer;
		String pcunn = context.namespace; // clear unique namespace previous
		String cucunn = nextContext.namespace; // clear unique namespace current

		try {
			writer.writeStartElement(pcunn, context.name);

			// activateNightRate
			if (this.model.hasActivateNightRate()) {
				writer.writeAttribute(cucunn, "activateNightRate");
				// The attribute has to be written before the child elements below, while the start
				// tag is open.
				writer.write(String.valueOf(this.model.getActivateNightRate()));
			}

			// ICTEndTime
			if (this.model.hasICTEndTime()) {
				// The end time is written before the start time; both reuse nextContext, so model
				// and name are reset each time before delegating.
				IModelSerializer serializer = new TimeOfDaySerializer();
				nextContext.model = this.model.getICTEndTime();
				nextContext.name = "ICTEndTime";
				serializer.serialize(nextContext);
			} else {
				// Not caught by the catches below, so it reaches the caller directly with the
				// outer element left open.
				throw new SerializerException("Missing required Element ICTEndTime");
			}

			// ICTStartTime
			if (this.model.hasICTStartTime()) {
				IModelSerializer serializer = new TimeOfDaySerializer();
				nextContext.model = this.model.getICTStartTime();
				nextContext.name = "ICTStartTime";
				serializer.serialize(nextContext);
			} else {
				throw new SerializerException("Missing required Element ICTStartTime");
			}

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// Logged, then rethrown with the original as cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
