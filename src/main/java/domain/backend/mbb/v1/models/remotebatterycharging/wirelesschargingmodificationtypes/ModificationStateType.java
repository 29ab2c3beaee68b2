/*
 * Wraps a modification-state string unchecked; fromString allocates a new instance and toString
 * returns the raw value.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes;

/**
 * Enumeration: ModificationStateType
 */
public class ModificationStateType {

    private final String value;

    private ModificationStateType(String value) {
        this.value = value;
    }

    public static ModificationStateType fromString(String value) {
        return new ModificationStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
