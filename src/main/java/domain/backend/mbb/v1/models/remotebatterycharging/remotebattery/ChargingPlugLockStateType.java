/*
 * Wraps a raw string as an open-ended plug lock state. Any string, null included, is kept
 * unchanged.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: ChargingPlugLockStateType
 */
public class ChargingPlugLockStateType {

    private final String value;

    private ChargingPlugLockStateType(String value) {
        this.value = value;
    }

    /**
     * Each call makes a fresh instance with no equals override, so compare states by toString.
     */
    public static ChargingPlugLockStateType fromString(String value) {
        return new ChargingPlugLockStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
