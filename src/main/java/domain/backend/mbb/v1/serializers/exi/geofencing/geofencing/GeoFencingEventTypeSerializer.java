/*
 * Writes an enumeration-like geofencing event type as a single element, named and namespaced from
 * the caller's context. The element's character content is the model's toString value.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingEventType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GeoFencingEventTypeSerializer implements IModelSerializer {


	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		// The model is held in a local variable, so this serializer keeps no state between calls.
		GeoFencingEventType model = (GeoFencingEventType) serializationContext.model;
		Writer _writer = serializationContext.writer;
		String namespace = serializationContext.namespace;
		try {
			_writer.writeStartElement(namespace, serializationContext.name);
			// A null string counts as a missing required value. The SerializerException escapes
			// the catch clauses, and the element is left without its end tag.
			if (model.toString() == null) {
				throw new SerializerException(
						"Missing required element geoFencingEventType");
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
