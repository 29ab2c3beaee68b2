/*
 * Wraps one optional SetBatteryChargingSettings, null until set; hasSetBatteryChargingSettings
 * tells whether a setter filled it.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob;

/**
 * Model: MbbInternalSetBatteryChargingSettings
 */
public class MbbInternalSetBatteryChargingSettings {

    private SetBatteryChargingSettings setBatteryChargingSettings = null;

    public SetBatteryChargingSettings getSetBatteryChargingSettings() {
        return setBatteryChargingSettings;
    }

    public void setSetBatteryChargingSettings(SetBatteryChargingSettings setBatteryChargingSettings) {
        this.setBatteryChargingSettings = setBatteryChargingSettings;
    }

    public boolean hasSetBatteryChargingSettings() {
        return setBatteryChargingSettings != null;
    }
}
