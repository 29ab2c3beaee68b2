/*
 * Wraps a plug lock-state string with no validation; toString returns exactly the text given to
 * fromString.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: PlugLockStateType
 */
public class PlugLockStateType {

    private final String value;

    private PlugLockStateType(String value) {
        this.value = value;
    }

    public static PlugLockStateType fromString(String value) {
        return new PlugLockStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
