/*
 * Wraps an optional StopBatteryCharging, which declares no fields, so presence alone is the
 * content.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob;

/**
 * Model: MbbInternaStopBatteryCharging
 */
public class MbbInternaStopBatteryCharging {

    private StopBatteryCharging stopBatteryCharging = null;

    public StopBatteryCharging getStopBatteryCharging() {
        return stopBatteryCharging;
    }

    public void setStopBatteryCharging(StopBatteryCharging stopBatteryCharging) {
        this.stopBatteryCharging = stopBatteryCharging;
    }

    public boolean hasStopBatteryCharging() {
        return stopBatteryCharging != null;
    }
}
