/*
 * Unwraps the internal deactivate wrapper and hands its inner deactivate-vehicle-tracking model to
 * DeactivateVehicleTrackingSerializer, without writing any element itself. A fresh nested context
 * in the vehicle tracking namespace carries the caller's writer and name to that call. Null is
 * returned because everything is written through the shared writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer class for the model deactivate vehicle tracking in EXI.
 */
public class MbbInternalDeactivateVehicleTrackingSerializer implements IModelSerializer {
	private MbbInternalDeactivateVehicleTracking model = null;

	/**
	 * Constructor.
	 */
	public MbbInternalDeactivateVehicleTrackingSerializer() {
		// Do nothing.
	}

	/**
	 * Serializes the model for deactivate vehicle tracking.
	 * 
	 * @throws SerializerException
	 *             if there is an error during model serialization
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (MbbInternalDeactivateVehicleTracking) ctx.model;
		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		// The name passed to this constructor is never changed afterwards, so the deactivate
		// element is named from the incoming context.
		final ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "vehicleTracking", "http://www.vw.com/mbb/vehicleTracking", ctx.name);


		// A missing inner model fails before any output, and no catch is needed here because the
		// child already logs writer errors and wraps them as SerializerException.
		if (model.hasDeactivateVehicleTracking()) {
			IModelSerializer serializer = new DeactivateVehicleTrackingSerializer();
			nextCtx.model = model.getDeactivateVehicleTracking();
			serializer.serialize(nextCtx);

		} else {
			throw new SerializerException("Missing required Element deactivateVehicleTracking");
		}

		return null;
	}

}
