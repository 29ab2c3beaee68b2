/*
 * Writes a vehicle user type value as a single element whose name and namespace come from the
 * caller's context and whose text is the value's toString result. Unlike the other serializers
 * here, it keeps no field and builds no child context, so nothing else depends on call order.
 * Writer failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleUserTypeSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		VehicleUserType model = (VehicleUserType)context.model;

		Writer writer = context.writer;
		String namespace = context.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			// The null check guards the text content; when it fails, the start tag has already
			// gone out and the element is left unclosed.
			if (model.toString() != null) {
				writer.write(model.toString());
			} else {
				throw new SerializerException("Missing required element vehicleUserType");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			// The cause is attached to the rethrown exception so callers can still reach the
			// original writer error.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch(EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
