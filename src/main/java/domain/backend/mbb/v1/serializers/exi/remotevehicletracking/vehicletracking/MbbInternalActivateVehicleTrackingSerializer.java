/*
 * Unwraps the internal activate wrapper and passes its inner activate-vehicle-tracking model to
 * ActivateVehicleTrackingSerializer. It writes no element of its own. The inner call gets a fresh
 * nested context in the vehicle tracking namespace, built from the caller's writer and name. Null
 * is returned because output goes to that writer.
 */
package domain.backend.mbb.v1.serializers.exi.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTracking;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Serializer class for the model activate vehicle tracking in EXI.
 */
public class MbbInternalActivateVehicleTrackingSerializer implements IModelSerializer {
	private MbbInternalActivateVehicleTracking model = null;

	/**
	 * Constructor.
	 */
	public MbbInternalActivateVehicleTrackingSerializer() {
		// Do nothing.
	}

	/**
	 * Serializes the model for activate vehicle tracking.
	 * 
	 * @throws SerializerException
	 *             if there is an error during model serialization
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
		model = (MbbInternalActivateVehicleTracking) ctx.model;
		final String currentNamespace = "http://www.vw.com/mbb/vehicleTracking";
		final String currentNamespacePrefix = "vehicleTracking";
		// The nested context's name is not reassigned afterwards, so the inner element's name
		// comes from the incoming context through this constructor.
		final ExiSerializationContext nextCtx = new ExiSerializationContext(ctx.writer, null, "vehicleTracking", "http://www.vw.com/mbb/vehicleTracking", ctx.name);


		// No try block is needed: writer errors inside the child are already logged and wrapped
		// there, and a missing inner model is rejected here before anything is written.
		if (model.hasActivateVehicleTracking()) {
			IModelSerializer serializer = new ActivateVehicleTrackingSerializer();
			nextCtx.model = model.getActivateVehicleTracking();
			serializer.serialize(nextCtx);

		} else {
			throw new SerializerException("Missing required Element activateVehicleTracking");
		}

		return null;
	}

}
