/*
 * Wraps a single ActivateVehicleTracking object; hasActivateVehicleTracking stays false until the
 * setter receives a non-null value.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Model: MbbInternalActivateVehicleTracking
 */
public class MbbInternalActivateVehicleTracking {

    private ActivateVehicleTracking activateVehicleTracking = null;

    public ActivateVehicleTracking getActivateVehicleTracking() {
        return activateVehicleTracking;
    }

    /**
     * Keeps the caller's object itself, so later changes to that object show through this wrapper.
     */
    public void setActivateVehicleTracking(ActivateVehicleTracking activateVehicleTracking) {
        this.activateVehicleTracking = activateVehicleTracking;
    }

    public boolean hasActivateVehicleTracking() {
        return activateVehicleTracking != null;
    }
}
