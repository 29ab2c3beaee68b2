/*
 * The same string wrapper as the job package's KeyStateType but a separate class, so values must
 * be moved between them through toString and fromString.
 */
package domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse;

/**
 * Enumeration: KeyStateType
 */
public class KeyStateType {

    private final String value;

    private KeyStateType(String value) {
        this.value = value;
    }

    public static KeyStateType fromString(String value) {
        return new KeyStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
