/*
 * Wraps a key-type string as given; toString returns it unchanged, and a null input gives null
 * there.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest;

/**
 * Enumeration: KeyType
 */
public class KeyType {

    private final String value;

    private KeyType(String value) {
        this.value = value;
    }

    public static KeyType fromString(String value) {
        return new KeyType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
