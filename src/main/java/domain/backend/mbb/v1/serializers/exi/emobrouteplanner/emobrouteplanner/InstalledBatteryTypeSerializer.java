/*
 * Writes an InstalledBatteryType as one EXI element whose data is held only in up to two
 * attributes: capacity in ampere-hours and capacity in kilowatt-hours. Each attribute is written
 * only when the model reports it as present. The element is closed straight after, so it is empty
 * if neither value is set. Writer failures become SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.InstalledBatteryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

@SuppressWarnings({ "unused", "rawtypes" })
public class InstalledBatteryTypeSerializer implements IModelSerializer {

	// Replaced by the model from each incoming context.
	@SuppressWarnings("unused")
	private InstalledBatteryType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// Cast generic context to exi context
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		// Extract model from context
		model = (InstalledBatteryType) context.model;

		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";

		// A new context for this type, so that child elements are generated
		// from the type namespace rather than the global namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "emobRouteplanner",
				"http://www.vw.com/mbb/emobRouteplanner", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {

			// The caller's context supplies the element name and namespace.
			writer.writeStartElement(namespace, context.name);

			/* capacityInAh */

			if (model.hasCapacityInAh()) {
				// Attributes come straight after the start element with no child content in
				// between. writeAttribute names the attribute, and the next write supplies its
				// value.
				writer.writeAttribute(nextNamespace, "capacityInAh");
				// String.valueOf turns the number into its standard Java decimal text.
				writer.write(String.valueOf(model.getCapacityInAh()));
			}

			/* capacityInKWh */

			if (model.hasCapacityInKWh()) {
				// Written after capacityInAh when both are present, so the attribute order never
				// changes.
				writer.writeAttribute(nextNamespace, "capacityInKWh");
				writer.write(String.valueOf(model.getCapacityInKWh()));
			}

			// Closes the element whether zero, one or two attributes were written.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// The original failure is kept as the cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Always null; the output is in the writer.
		return null;

	}

}
