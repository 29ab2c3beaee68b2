/*
 * Wraps a flap error-state string with no validation; fromString always creates a new object and
 * toString returns the stored value.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: FlapErrorStateType
 */
public class FlapErrorStateType {

    private final String value;

    private FlapErrorStateType(String value) {
        this.value = value;
    }

    public static FlapErrorStateType fromString(String value) {
        return new FlapErrorStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
