/*
 * Holds a flap lock-state value as raw text; any string, or null, passes through fromString and
 * comes back unchanged from toString.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: FlapLockStateType
 */
public class FlapLockStateType {

    private final String value;

    private FlapLockStateType(String value) {
        this.value = value;
    }

    public static FlapLockStateType fromString(String value) {
        return new FlapLockStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
