/*
 * Wraps a raw string as an open-ended charging mode value, kept unchanged, null included.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: ChargingModeType
 */
public class ChargingModeType {

    private final String value;

    private ChargingModeType(String value) {
        this.value = value;
    }

    /**
     * Each call returns a new instance and equals is not overridden, so compare modes through
     * toString.
     */
    public static ChargingModeType fromString(String value) {
        return new ChargingModeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
