/*
 * Writes an operation model as a single element in the caller's namespace whose only content is up
 * to three optional attributes in the departureICT namespace: charge, climate and windowHeating.
 * It has no child elements. nextContext is built here only to supply that namespace. When none of
 * the three values is set, the result is an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.departure;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.Operation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OperationSerializer implements IModelSerializer {
	/**
	 * Reassigned from context.model on every call.
	 */
	private Operation model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Cast context to make code easier to read
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		// Cast model to make it more convenient to use
		this.model = (Operation) context.model;

		String cunn = "http://www.vw.com/mbb/departureICT"; // clear unique namespace
		String ppfx = "departureICT"; // preferred prefix

		// Create next serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "departureICT",
				"http://www.vw.com/mbb/departureICT", context.name);

		Writer writer = context.writer;
		String pcunn = context.namespace; // clear unique namespace previous
		// The only use of nextContext in this class: it supplies the departureICT namespace for
		// the attributes.
		String cucunn = nextContext.namespace; // clear unique namespace current

		try {
			writer.writeStartElement(pcunn, context.name);

			// charge
			if (this.model.hasCharge()) {
				// Each of the three attributes is optional and written with String.valueOf.
				writer.writeAttribute(cucunn, "charge");
				writer.write(String.valueOf(this.model.getCharge()));
			}

			// climate
			if (this.model.hasClimate()) {
				writer.writeAttribute(cucunn, "climate");
				writer.write(String.valueOf(this.model.getClimate()));
			}

			// windowHeating
			if (this.model.hasWindowHeating()) {
				writer.writeAttribute(cucunn, "windowHeating");
				writer.write(String.valueOf(this.model.getWindowHeating()));
			}

			// Close parent element
			writer.writeEndElement();

		} catch (IOException e) {
			// Logged under the class name, then wrapped with the cause kept.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Output is in the writer; the return value is unused.
		return null;
	}

}
