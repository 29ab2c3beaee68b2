/*
 * Writes an AcceptablePaymentMethodsType model as one EXI element through the writer held by the
 * given context. The element's name and namespace come from the caller, and it gets one
 * paymentMethod child per string in the model's list. Children use the namespace of a second
 * context built for this type. Encoder failures reach the caller as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePaymentMethodsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({ "unused", "rawtypes" })
public class AcceptablePaymentMethodsTypeSerializer implements IModelSerializer {

	// Overwritten on every serialize call, so it holds the last model this instance wrote.
	@SuppressWarnings("unused")
	private AcceptablePaymentMethodsType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// Cast generic context to exi context
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		// Extract model from context
		model = (AcceptablePaymentMethodsType) context.model;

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

			// The name is whatever the parent set in context.name, so this type can be written
			// under any element name the parent chooses.
			writer.writeStartElement(namespace, context.name);

			/* paymentMethod */

			if (model.hasPaymentMethod()) {
				List elementList = model.getPaymentMethod();

				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Each entry must be a String, or the cast throws ClassCastException. A list
					// of two codes yields two sibling paymentMethod elements in list order.
					String elementModel = (String) itr.next();
					writer.writeStartElement(nextNamespace, "paymentMethod");
					writer.write(elementModel);
					writer.writeEndElement();
				}
			}

			// Also reached when hasPaymentMethod is false or the list is empty, which leaves an
			// element with no children.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// Both kinds of failure are logged and then rethrown with the original exception kept
			// as the cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Always null; the result exists only in the writer's output.
		return null;

	}

}
