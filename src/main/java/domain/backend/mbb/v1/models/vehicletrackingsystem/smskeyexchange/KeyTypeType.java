/*
 * Holds a single string value. fromString makes a fresh instance on each call without any
 * validation, and toString returns the string.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange;

/**
 * Enumeration: KeyTypeType
 */
public class KeyTypeType {

    private final String value;

    private KeyTypeType(String value) {
        this.value = value;
    }

    public static KeyTypeType fromString(String value) {
        return new KeyTypeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
