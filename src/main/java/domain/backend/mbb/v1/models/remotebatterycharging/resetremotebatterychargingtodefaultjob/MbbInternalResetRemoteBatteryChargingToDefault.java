/*
 * Wraps an optional ResetRemoteBatteryChargingToDefault, which declares no fields, so the only
 * information it carries is whether that inner object is present.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob;

/**
 * Model: MbbInternalResetRemoteBatteryChargingToDefault
 */
public class MbbInternalResetRemoteBatteryChargingToDefault {

    /**
     * Null means no reset object; the setter accepts null to clear it again.
     */
    private ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault = null;

    public ResetRemoteBatteryChargingToDefault getResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault;
    }

    public void setResetRemoteBatteryChargingToDefault(ResetRemoteBatteryChargingToDefault resetRemoteBatteryChargingToDefault) {
        this.resetRemoteBatteryChargingToDefault = resetRemoteBatteryChargingToDefault;
    }

    public boolean hasResetRemoteBatteryChargingToDefault() {
        return resetRemoteBatteryChargingToDefault != null;
    }
}
