/*
 * Writes one readableName element: start tag, a required vehicleUserType attribute, the required
 * text value, end tag. Both parts are mandatory, and if either is missing a SerializerException is
 * thrown. VehicleUsersSerializer calls this once per list entry, passing a reused context whose
 * name it has set to readableName.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ReadableNameSerializer implements IModelSerializer {
	private ReadableName model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (ReadableName)context.model;

		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";

		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try {
			writer.writeStartElement(namespace, context.name);

			if (model.hasVehicleUserType()) {
				// The attribute is opened by name and its value is supplied by the next write
				// call, so these two calls must stay together and come before the text content.
				writer.writeAttribute(nextNamespace, "vehicleUserType");
				// The enum value is written through toString, so the attribute text is whatever
				// that method returns.
				writer.write(model.getVehicleUserType().toString());
			} else {
				// Thrown after the start tag is written, so the element stays open in the stream.
				throw new SerializerException("Missing required Element vehicleUserType");
			}

			if (model.hasPrimitiveTypeValue()) {
				// This write follows the attribute and so becomes the element's text content.
				writer.write(model.getPrimitiveTypeValue());
			} else {
				throw new SerializerException("Empty TEXT Node in required Element readableName");
			}

			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch(EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
