/*
 * Wraps a flap-state string without checking it; equality is identity-based, so equal strings give
 * unequal instances.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: FlapStateType
 */
public class FlapStateType {

    private final String value;

    private FlapStateType(String value) {
        this.value = value;
    }

    public static FlapStateType fromString(String value) {
        return new FlapStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
