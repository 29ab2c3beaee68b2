package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Model: DeactivateVehicleTracking
 */
public class DeactivateVehicleTracking {
}
