/*
 * Writes a departure timer model as an element through the context's EXI writer, in the caller's
 * namespace and under the caller's name. Optional profileID and timerID attributes come first.
 * After them come the optional charge, climate and expired status children and a required
 * timerProgrammedStatus child. Each child is written by its own serializer through one shared
 * nextContext that carries the departureICT namespace. Unlike the cyclic and single timer
 * serializers, this one writes no xsi:type and no departure time.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureTimer;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DepartureTimerSerializer implements IModelSerializer {
	/**
	 * Overwritten from context.model at the start of every call.
	 */
	private DepartureTimer model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		this.model = (DepartureTimer) context.model;

		String cunn = "http://www.vw.com/mbb/departureICT"; // clear unique namespace
		String ppfx = "departureICT"; // preferred prefix

		// Create next serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "departureICT",
				"http://www.vw.com/mbb/departureICT", context.name);

		Writer writer = context.writer;
		String pcunn = context.namespace; // clear unique namespace previous
		String cucunn = nextContext.namespace; // clear unique namespace current

		try {
			// The parent's namespace is used here, while the attributes and children below use the
			// departureICT namespace taken from nextContext.
			writer.writeStartElement(pcunn, context.name);

			// profileID
			if (this.model.hasProfileID()) {
				// Attributes must be written before any child element while the start tag is open;
				// each writeAttribute is followed by write for its value.
				writer.writeAttribute(cucunn, "profileID");
				writer.write(String.valueOf(this.model.getProfileID()));
			}

			// timerID
			if (this.model.hasTimerID()) {
				writer.writeAttribute(cucunn, "timerID");
				writer.write(String.valueOf(this.model.getTimerID()));
			}

			// timerChargeScheduleStatus
			if (this.model.hasTimerChargeScheduleStatus()) {
				// Before each delegation the shared nextContext gets a new model and element name,
				// so the child serializer writes its own element in the departureICT namespace.
				IModelSerializer serializer = new TimerChargeScheduleStatusSerializer();
				nextContext.model = this.model.getTimerChargeScheduleStatus();
				nextContext.name = "timerChargeScheduleStatus";
				serializer.serialize(nextContext);
			}

			// timerClimateScheduleStatus
			if (this.model.hasTimerClimateScheduleStatus()) {
				IModelSerializer serializer = new TimerClimateScheduleStatusSerializer();
				nextContext.model = this.model.getTimerClimateScheduleStatus();
				nextContext.name = "timerClimateScheduleStatus";
				serializer.serialize(nextContext);
			}

			// timerExpiredStatus
			if (this.model.hasTimerExpiredStatus()) {
				IModelSerializer serializer = new TimerExpiredStatusSerializer();
				nextContext.model = this.model.getTimerExpiredStatus();
				nextContext.name = "timerExpiredStatus";
				serializer.serialize(nextContext);
			}

			// timerProgrammedStatus
			if (this.model.hasTimerProgrammedStatus()) {
				IModelSerializer serializer = new TimerProgrammedStatusSerializer();
				nextContext.model = this.model.getTimerProgrammedStatus();
				nextContext.name = "timerProgrammedStatus";
				serializer.serialize(nextContext);
			} else {
				// This exception is thrown inside the try but is not one of the caught types, so
				// it propagates as is and the closing writeEndElement is never reached.
				throw new SerializerException("Missing required Element timerProgrammedStatus");
			}

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// Logged under this class's name, then wrapped so callers only handle
			// SerializerException.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Output goes to the writer; nothing is returned.
		return null;
	}

}
