/*
 * Wraps one VehicleDisablingStatus for a sync request, with a presence check and a fixed schema
 * name that names the wrapped element.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;

/**
 * Model: VehicleDisablingStatusRequest
 */
public class VehicleDisablingStatusRequest {

    private VehicleDisablingStatus vehicleDisablingStatus = null;

    public VehicleDisablingStatus getVehicleDisablingStatus() {
        return vehicleDisablingStatus;
    }

    public void setVehicleDisablingStatus(VehicleDisablingStatus vehicleDisablingStatus) {
        this.vehicleDisablingStatus = vehicleDisablingStatus;
    }

    /**
     * Only tests for null, so a status set back to null reads as absent.
     */
    public boolean hasVehicleDisablingStatus() {
        return vehicleDisablingStatus != null;
    }

    public String getXSDschemaName() {
        return "vehicleDisablingStatus";
    }
}
