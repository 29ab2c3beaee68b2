/*
 * Writes a ResourceTypeType value as a single EXI element whose text is the model's toString
 * result. The element name and namespace both come from the caller's context, so the caller
 * chooses them; InsufficientResourcesTypeSerializer passes "resourceType" in its local namespace.
 * A null toString result raises SerializerException, and writer I/O or encoder failures are logged
 * and rethrown wrapped in one.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.ResourceTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for ResourceTypeType
 */
public class ResourceTypeTypeSerializer implements IModelSerializer {
	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) ctx;
		ResourceTypeType model = (ResourceTypeType) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;

		try {
			writer.writeStartElement(namespace, context.name);
			// A null text is treated as a missing value and rejected.
			if(model.toString() == null) {
				throw new SerializerException("Missing required element resourceTypeType");
			}

			// The toString text becomes the element content as is, with no mapping done here.
			writer.write(model.toString());
			writer.writeEndElement();

		} catch (IOException iox) {
			Log.e(getClass().getName(), "I/O error while writting an element", iox);
			throw new SerializerException(iox.getMessage(), iox);
		} catch (EFXException efxx) {
			Log.e(getClass().getName(), "EXI encoder error", efxx);
			throw new SerializerException(efxx.getMessage(), efxx);
		}

		return null;
	}
}
