/*
 * Encodes a trigger mobile-device-key vehicle-status job as an element with no children. It opens
 * the caller-named element in the caller's namespace, adds an xsi:type attribute only when the
 * context asks for one, and closes it. The model is cast from the context, but none of its fields
 * are written. Writer failures are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.mobilekey.triggermobiledevicekeyvehiclestatusjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TriggerMobileDeviceKeyVehicleStatusJobTypeSerializer implements
		IModelSerializer {
	private TriggerMobileDeviceKeyVehicleStatusJobType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;

		model = (TriggerMobileDeviceKeyVehicleStatusJobType) context.model;
		String currentNamespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
		String currentNamespacePrefix = "triggerMobileDeviceKeyVehicleStatusJob";

		ExiSerializationContext nextContext = new ExiSerializationContext(
				context.writer, null,
				"triggerMobileDeviceKeyVehicleStatusJob",
				"http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob",
				context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {

			// Start writting of an element
			writer.writeStartElement(namespace, context.name);

			// With a null xsiType nothing is written between the start and end tags, giving an
			// empty element.
			if (context.xsiType != null) {
				// writeAttribute names the attribute and the following write supplies its value.
				// The value is this schema's namespace in braces followed by the type name, so an
				// xsiType of "Foo" becomes "{namespace}Foo".
				writer.writeAttribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type");
				writer.write("{http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob}"
						+ context.xsiType);
			}
			// Close an element
			writer.writeEndElement();

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element",
					e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Return null, if all properties were encoded properly
		return null;
	}
}
