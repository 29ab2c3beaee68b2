/*
 * Wraps a remaining-charging-time target string unchecked; fromString allocates anew every call
 * and toString returns the stored value unchanged.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: RemainingChargingTimeTargetSOC
 */
public class RemainingChargingTimeTargetSOC {

    private final String value;

    private RemainingChargingTimeTargetSOC(String value) {
        this.value = value;
    }

    public static RemainingChargingTimeTargetSOC fromString(String value) {
        return new RemainingChargingTimeTargetSOC(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
