/*
 * Holds a plug-state value as plain text; each fromString call makes a new, identity-compared
 * instance.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Enumeration: PlugStateType
 */
public class PlugStateType {

    private final String value;

    private PlugStateType(String value) {
        this.value = value;
    }

    public static PlugStateType fromString(String value) {
        return new PlugStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
