/*
 * Writes a VehicleDisablingStatusEnum value as one EXI element containing the enum's toString
 * text. The namespace and name come from the context, so callers such as
 * VehicleDisablingStatusSerializer decide the element name. A null text raises
 * SerializerException, and writer failures are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicledisabling.vehicledisabling;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusEnum;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleDisablingStatusEnumSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		VehicleDisablingStatusEnum model = (VehicleDisablingStatusEnum) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;
		String name = context.name;
		try {
			// The start tag is written before validation, so a null value leaves this element
			// unclosed.
			writer.writeStartElement(namespace, name);
			// The element text is whatever toString returns for the constant; a null result is
			// treated as the value being missing.
			if (model.toString() != null) {
				writer.write(model.toString());
			}
			else {
				// This exception is not caught by the IOException or EFXException handlers below,
				// so it is neither logged nor wrapped again.
				throw new SerializerException("Missing required element vehicleDisablingStatusEnum");
			}
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
