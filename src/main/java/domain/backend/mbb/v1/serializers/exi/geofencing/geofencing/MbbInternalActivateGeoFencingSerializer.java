/*
 * Unwraps an internal activate-geofencing wrapper and writes no element of its own. It passes the
 * required inner activateGeoFencing model to ActivateGeoFencingSerializer through a new child
 * context on the same writer. A missing inner model raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalActivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalActivateGeoFencingSerializer implements IModelSerializer {

	/**
	 * Overwritten on each call with the model taken from the context.
	 */
	private MbbInternalActivateGeoFencing model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		model = (MbbInternalActivateGeoFencing) serializationContext.model;
		String currentNamespace = "http://www.vw.com/mbb/geoFencing";
		String currentNamespacePrefix = "geoFencing";
		// for serialization of contained models:
		ExiSerializationContext containedModelContext = new ExiSerializationContext(
				serializationContext.writer, null,
				"geoFencing",
				"http://www.vw.com/mbb/geoFencing",
				serializationContext.name);
		// No name is set on the child context here, so the inner element's name comes only from
		// the constructor arguments, which pass this wrapper's name.
		if (model.hasActivateGeoFencing()) {
			IModelSerializer _serializer = new ActivateGeoFencingSerializer();
			containedModelContext.model = model.getActivateGeoFencing();
			_serializer.serialize(containedModelContext);
		} else {
			throw new SerializerException(
					"Missing required Element activateGeoFencing");
		}

		// The result is always null, because the output goes to the writer rather than to the
		// return value.
		return null;
	}


}
