/*
 * Wraps one DeactivateVehicleTracking object by reference; the field starts null, and setting null
 * again makes hasDeactivateVehicleTracking return false.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Model: MbbInternalDeactivateVehicleTracking
 */
public class MbbInternalDeactivateVehicleTracking {

    private DeactivateVehicleTracking deactivateVehicleTracking = null;

    public DeactivateVehicleTracking getDeactivateVehicleTracking() {
        return deactivateVehicleTracking;
    }

    /**
     * No copy is taken; the wrapper shares the instance passed in.
     */
    public void setDeactivateVehicleTracking(DeactivateVehicleTracking deactivateVehicleTracking) {
        this.deactivateVehicleTracking = deactivateVehicleTracking;
    }

    public boolean hasDeactivateVehicleTracking() {
        return deactivateVehicleTracking != null;
    }
}
