/*
 * Writes a geofencing area-violated model to the EXI stream as one element, named and namespaced
 * by the caller's context. The element carries only an optional area_id attribute and has no
 * children. The model is read from the context, the element is opened, the attribute is emitted if
 * set, and the element is closed. Writer I/O failures and encoder failures are logged and rethrown
 * as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingAreaViolated;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GeoFencingAreaViolatedSerializer implements IModelSerializer {

	/**
	 * Overwritten on every serialize call, so an instance keeps only the last model it was given.
	 */
	private GeoFencingAreaViolated model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		model = (GeoFencingAreaViolated) serializationContext.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/geoFencing";
		String currentNamespacePrefix = "geoFencing";
		// for serialization of contained models:
		ExiSerializationContext containedModelContext = new ExiSerializationContext(
				serializationContext.writer, null,
				"geoFencing",
				"http://www.vehicle-backend.example/mbb/geoFencing",
				serializationContext.name);
		Writer _writer = serializationContext.writer;
		String namespace = serializationContext.namespace;
		String namespace2 = containedModelContext.namespace;
		try {
			_writer.writeStartElement(namespace, serializationContext.name);
			// An unset area_id leaves the attribute out entirely. writeAttribute names the
			// attribute and the following write supplies its text, so the two calls must stay
			// adjacent.
			if (model.hasArea_id()) {
				_writer.writeAttribute(namespace2,
						"area_id");
				_writer.write(String.valueOf(model.getArea_id()));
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
