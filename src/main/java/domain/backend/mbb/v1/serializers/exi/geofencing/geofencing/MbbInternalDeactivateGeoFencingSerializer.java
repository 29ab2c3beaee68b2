/*
 * Unwraps an internal deactivate-geofencing wrapper without writing any element for the wrapper
 * itself. It forwards the required inner deactivateGeoFencing model to
 * DeactivateGeoFencingSerializer on the same writer, or throws SerializerException when that model
 * is absent.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalDeactivateGeoFencing;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalDeactivateGeoFencingSerializer implements
		IModelSerializer {

	/**
	 * Replaced on every call; only the last model passed in is kept.
	 */
	private MbbInternalDeactivateGeoFencing model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		model = (MbbInternalDeactivateGeoFencing) serializationContext.model;
		String currentNamespace = "http://www.vw.com/mbb/geoFencing";
		String currentNamespacePrefix = "geoFencing";
		// for serialization of contained models:
		ExiSerializationContext containedModelContext = new ExiSerializationContext(
				serializationContext.writer, null,
				"geoFencing",
				"http://www.vw.com/mbb/geoFencing",
				serializationContext.name);
		// The child context keeps the name given to its constructor, which is this wrapper's
		// element name, because it is never reassigned before delegation.
		if (model.hasDeactivateGeoFencing()) {
			IModelSerializer _serializer = new DeactivateGeoFencingSerializer();
			containedModelContext.model = model.getDeactivateGeoFencing();
			_serializer.serialize(containedModelContext);
		} else {
			throw new SerializerException(
					"Missing required Element deactivateGeoFencing");
		}

		// The result is always null; everything produced goes to the shared writer.
		return null;
	}

}
