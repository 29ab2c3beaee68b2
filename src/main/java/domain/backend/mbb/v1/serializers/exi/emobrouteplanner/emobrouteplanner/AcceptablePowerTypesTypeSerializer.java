/*
 * Writes an AcceptablePowerTypesType model as one EXI element through the context's writer. The
 * element's name and namespace come from the caller, and it holds one powerType child per string
 * in the model's list. Children use the namespace of a second context built for this type. I/O and
 * encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePowerTypesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({ "unused", "rawtypes" })
public class AcceptablePowerTypesTypeSerializer implements IModelSerializer {

	// Replaced on each serialize call, so it keeps only the model written most recently.
	@SuppressWarnings("unused")
	private AcceptablePowerTypesType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// Cast generic context to exi context
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		// Extract model from context
		model = (AcceptablePowerTypesType) context.model;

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

			// Opened under the caller's namespace and name, not this type's, so the parent decides
			// how the element is labelled.
			writer.writeStartElement(namespace, context.name);

			/* powerType */

			if (model.hasPowerType()) {
				List elementList = model.getPowerType();

				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Entries are cast to String, so a non-string entry fails with
					// ClassCastException. Three entries produce three powerType elements in list
					// order.
					String elementModel = (String) itr.next();
					writer.writeStartElement(nextNamespace, "powerType");
					writer.write(elementModel);
					writer.writeEndElement();
				}
			}

			// Also runs when no power types are present, producing an empty element rather than
			// omitting it.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// The logged exception is wrapped so callers only have to handle SerializerException.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// The return value carries nothing; output goes only to the writer.
		return null;

	}

}
