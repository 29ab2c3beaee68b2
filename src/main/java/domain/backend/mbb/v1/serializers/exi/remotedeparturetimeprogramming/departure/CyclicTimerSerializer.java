/*
 * Writes one cyclic timer model as an element through the EXI writer carried in the context. The
 * element is opened under the name and namespace the caller supplies. It then gets an optional
 * xsi:type attribute and the optional profileID, timerID and weekdayBitmask attributes. After
 * those come the optional charge, climate and expired status children and then the required
 * programmed status and departure time children. Child elements are written by their own
 * serializers, which all receive one shared nextContext. Writer failures are wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.CyclicTimer;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TimeOfDaySerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CyclicTimerSerializer implements IModelSerializer {
	/**
	 * Set from the context at the start of every serialize call, so nothing read here carries over
	 * from an earlier call.
	 */
	private CyclicTimer model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		this.model = (CyclicTimer) context.model;

		String cunn = "http://www.vw.com/mbb/departureICT"; // clear unique namespace
		String ppfx = "departureICT"; // preferred prefix

		// Create next serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "departureICT",
				"http://www.vw.com/mbb/departureICT", context.name);

		Writer writer = context.writer;
		String pcunn = context.namespace; // clear unique namespace previous
		String cucunn = nextContext.namespace; // clear unique namespace current

		try {
			// The outer element takes the caller's namespace and local name, so the same timer can
			// sit under an element of another schema; children below use the departureICT
			// namespace.
			writer.writeStartElement(pcunn, context.name);

			if (context.xsiType != null) {
				// Write xsi:type declaration
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The xsi:type value is a qualified name in brace notation: for an xsiType of X,
				// the text is the departureICT URI in braces followed by X.
				writer.write("{http://www.vw.com/mbb/departureICT}" + context.xsiType);
			}

			// profileID
			if (this.model.hasProfileID()) {
				// Attributes can only be written while the start tag is still open, so every
				// attribute block must come before the first child element; each writeAttribute is
				// paired with the write that supplies its value.
				writer.writeAttribute(cucunn, "profileID");
				writer.write(String.valueOf(this.model.getProfileID()));
			}

			// timerID
			if (this.model.hasTimerID()) {
				writer.writeAttribute(cucunn, "timerID");
				writer.write(String.valueOf(this.model.getTimerID()));
			}

			// weekdayBitmask
			if (this.model.hasWeekdayBitmask()) {
				writer.writeAttribute(cucunn, "weekdayBitmask");
				writer.write(String.valueOf(this.model.getWeekdayBitmask()));
			}

			// timerChargeScheduleStatus
			if (this.model.hasTimerChargeScheduleStatus()) {
				// Each child block overwrites model and name on the shared nextContext before
				// delegating, so the child opens its element in the departureICT namespace under
				// the name set here.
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
				// This exception is not caught below, because the catches take only IOException
				// and EFXException, so it reaches the caller directly and no end element is
				// written.
				throw new SerializerException("Missing required Element timerProgrammedStatus");
			}

			// ICTDepartureTimeCyclic
			if (this.model.hasICTDepartureTimeCyclic()) {
				// The departure time reuses the shared TimeOfDaySerializer and is written after
				// timerProgrammedStatus, so children appear in exactly this order.
				IModelSerializer serializer = new TimeOfDaySerializer();
				nextContext.model = this.model.getICTDepartureTimeCyclic();
				nextContext.name = "ICTDepartureTimeCyclic";
				serializer.serialize(nextContext);
			} else {
				throw new SerializerException("Missing required Element ICTDepartureTimeCyclic");
			}

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// The failure is logged under the class name, then rethrown with the original as
			// cause, so callers deal with one exception type.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// All output has gone to the writer; the return value carries nothing.
		return null;
	}

}
