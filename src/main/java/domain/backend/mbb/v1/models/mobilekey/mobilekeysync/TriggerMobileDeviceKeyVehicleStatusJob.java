/*
 * Wraps one optional TriggerMobileDeviceKeyVehicleStatusJobType instance. It starts null, the
 * setter replaces or clears it, and the has-method reports whether it is present.
 */
package domain.backend.mbb.v1.models.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;

/**
 * Model: TriggerMobileDeviceKeyVehicleStatusJob
 */
public class TriggerMobileDeviceKeyVehicleStatusJob {

    /**
     * The wrapped type declares no members, so a non-null value carries no data beyond its
     * presence.
     */
    private TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus = null;

    public TriggerMobileDeviceKeyVehicleStatusJobType getTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus;
    }

    public void setTriggerMobileDeviceKeyVehicleStatus(TriggerMobileDeviceKeyVehicleStatusJobType triggerMobileDeviceKeyVehicleStatus) {
        this.triggerMobileDeviceKeyVehicleStatus = triggerMobileDeviceKeyVehicleStatus;
    }

    public boolean hasTriggerMobileDeviceKeyVehicleStatus() {
        return triggerMobileDeviceKeyVehicleStatus != null;
    }
}
