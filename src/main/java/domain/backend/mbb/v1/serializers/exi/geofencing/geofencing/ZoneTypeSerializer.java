/*
 * Writes a zone type as a single text-only element, using the model's toString value as content
 * and the caller's context for the name and namespace. RectangleAreaSerializer uses it for its
 * zoneType child.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.ZoneType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ZoneTypeSerializer implements IModelSerializer {


	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		ZoneType model = (ZoneType) serializationContext.model;
		Writer _writer = serializationContext.writer;
		String namespace = serializationContext.namespace;
		try {
			_writer.writeStartElement(namespace, serializationContext.name);
			// A null string is rejected as a missing value. That exception is not caught below, so
			// it reaches the caller with the start tag already written.
			if (model.toString() == null) {
				throw new SerializerException(
						"Missing required element zoneType");
			} else {
				_writer.write(model.toString());
			}

			_writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}



}
