/*
 * Writes an EmobRouteplannerDataType as one EXI element with four required children in fixed
 * order: payment methods, power types, plug types and installed battery. For each child it loads
 * the sub-model and element name into one shared child context and passes that context to the
 * matching serializer, which writes through the same writer. If a child is absent, a
 * SerializerException stops the output partway.
 */
package domain.backend.mbb.v1.serializers.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.EmobRouteplannerDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

@SuppressWarnings({ "unused", "rawtypes" })
public class EmobRouteplannerDataTypeSerializer implements IModelSerializer {

	// Set anew on each serialize call from context.model.
	@SuppressWarnings("unused")
	private EmobRouteplannerDataType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		// Cast generic context to exi context
		ExiSerializationContext context = ((ExiSerializationContext) serializationContext);
		// Extract model from context
		model = (EmobRouteplannerDataType) context.model;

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

			writer.writeStartElement(namespace, context.name);

			/* acceptablePaymentMethods */

			if (model.hasAcceptablePaymentMethods()) {
				// A new serializer is created for each child, but nextContext is reused, so model
				// and name must be set just before each serialize call or the child would read the
				// previous child's values.
				IModelSerializer serializer = new AcceptablePaymentMethodsTypeSerializer();
				nextContext.model = model.getAcceptablePaymentMethods();
				nextContext.name = "acceptablePaymentMethods";
				// The child opens its own element under nextContext's namespace, so it nests
				// inside the element opened above.
				serializer.serialize(nextContext);

			} else {
				// Thrown inside the try but not caught there, since only IOException and
				// EFXException are handled. The element opened above is never closed, and children
				// already written stay in the writer.
				throw new SerializerException("Missing required Element acceptablePaymentMethods");
			}

			/* acceptablePowerTypes */

			if (model.hasAcceptablePowerTypes()) {
				IModelSerializer serializer = new AcceptablePowerTypesTypeSerializer();
				nextContext.model = model.getAcceptablePowerTypes();
				nextContext.name = "acceptablePowerTypes";
				// Runs only after payment methods were written, keeping the child order fixed.
				serializer.serialize(nextContext);

			} else {
				throw new SerializerException("Missing required Element acceptablePowerTypes");
			}

			/* compatiblePlugTypes */

			if (model.hasCompatiblePlugTypes()) {
				IModelSerializer serializer = new CompatiblePlugTypesTypeSerializer();
				nextContext.model = model.getCompatiblePlugTypes();
				nextContext.name = "compatiblePlugTypes";
				// Plug types follow power types; swapping these blocks would change the element
				// order in the output.
				serializer.serialize(nextContext);

			} else {
				throw new SerializerException("Missing required Element compatiblePlugTypes");
			}

			/* installedBattery */

			if (model.hasInstalledBattery()) {
				IModelSerializer serializer = new InstalledBatteryTypeSerializer();
				nextContext.model = model.getInstalledBattery();
				nextContext.name = "installedBattery";
				// A SerializerException raised by any child serializer passes straight through to
				// the caller unchanged.
				serializer.serialize(nextContext);

			} else {
				throw new SerializerException("Missing required Element installedBattery");
			}

			// Reached only when all four children were written successfully.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// I/O and encoder errors are logged here and rethrown with the original exception as
			// the cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Null in every successful case; the encoded data lives only in the writer.
		return null;

	}

}
