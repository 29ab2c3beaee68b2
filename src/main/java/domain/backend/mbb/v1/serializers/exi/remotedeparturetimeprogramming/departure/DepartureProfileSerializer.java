/*
 * Writes a departure profile model as an element through the context's EXI writer. The outer
 * element takes the caller's namespace and name. Up to four optional attributes follow, then
 * optional heaterSource and nightRate children and a required operation child. Each child is
 * produced by its own serializer through one reused nextContext whose namespace is departureICT. A
 * missing operation stops serialization with a SerializerException, and writer errors are wrapped
 * the same way.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.DepartureProfile;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.HeaterSourceSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DepartureProfileSerializer implements IModelSerializer {
	/**
	 * Reassigned on every call from context.model before any getter is used.
	 */
	private DepartureProfile model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		this.model = (DepartureProfile) context.model;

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

			// chargeMaxCurrent
			if (this.model.hasChargeMaxCurrent()) {
				// Every attribute block must run before the first child element, while the start
				// tag is open; an absent optional attribute is simply skipped.
				writer.writeAttribute(cucunn, "chargeMaxCurrent");
				writer.write(String.valueOf(this.model.getChargeMaxCurrent()));
			}

			// profileId
			if (this.model.hasProfileId()) {
				writer.writeAttribute(cucunn, "profileId");
				writer.write(String.valueOf(this.model.getProfileId()));
			}

			// profileName
			if (this.model.hasProfileName()) {
				writer.writeAttribute(cucunn, "profileName");
				// profileName is already a String and is written as is, while the other attributes
				// are turned into text with String.valueOf.
				writer.write(this.model.getProfileName());
			}

			// targetChargeLevel
			if (this.model.hasTargetChargeLevel()) {
				writer.writeAttribute(cucunn, "targetChargeLevel");
				writer.write(String.valueOf(this.model.getTargetChargeLevel()));
			}

			// heaterSource
			if (this.model.hasHeaterSource()) {
				// Although HeaterSourceSerializer comes from the remote climatisation package, it
				// is given nextContext, whose namespace is departureICT, with the name
				// heaterSource.
				IModelSerializer serializer = new HeaterSourceSerializer();
				nextContext.model = this.model.getHeaterSource();
				nextContext.name = "heaterSource";
				serializer.serialize(nextContext);
			}

			// nightRate
			if (this.model.hasNightRate()) {
				// The same nextContext is reused for every child; setting model and name right
				// before each call is what keeps one child's data out of the next.
				IModelSerializer serializer = new NightRateSerializer();
				nextContext.model = this.model.getNightRate();
				nextContext.name = "nightRate";
				serializer.serialize(nextContext);
			}

			// operation
			if (this.model.hasOperation()) {
				IModelSerializer serializer = new OperationSerializer();
				nextContext.model = this.model.getOperation();
				nextContext.name = "operation";
				serializer.serialize(nextContext);
			} else {
				// The catches below take only IOException and EFXException, so this exception
				// passes straight to the caller with the outer element still unclosed.
				throw new SerializerException("Missing required Element operation");
			}

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// The original exception is logged and kept as the cause of the SerializerException.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// The encoded result lives in the writer, so null is returned.
		return null;
	}

}
