/*
 * Wraps a raw string as an open-ended plug connection state. Any string, null included, is kept
 * unchanged.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: ChargingPlugConnStateType
 */
public class ChargingPlugConnStateType {

    private final String value;

    private ChargingPlugConnStateType(String value) {
        this.value = value;
    }

    /**
     * Each call makes a fresh instance with no equals override, so compare states by toString.
     */
    public static ChargingPlugConnStateType fromString(String value) {
        return new ChargingPlugConnStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
