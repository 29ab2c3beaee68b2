/*
 * Wraps one optional StartBatteryCharging; null means absent, as hasStartBatteryCharging reports.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.startbatterychargingjob;

/**
 * Model: MbbInternalStartBatteryCharging
 */
public class MbbInternalStartBatteryCharging {

    private StartBatteryCharging startBatteryCharging = null;

    public StartBatteryCharging getStartBatteryCharging() {
        return startBatteryCharging;
    }

    public void setStartBatteryCharging(StartBatteryCharging startBatteryCharging) {
        this.startBatteryCharging = startBatteryCharging;
    }

    public boolean hasStartBatteryCharging() {
        return startBatteryCharging != null;
    }
}
