/*
 * Wraps one string as a typed value for a push-notification field; fromString keeps any text, null
 * included, unchecked, and toString returns it.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Enumeration: DWAActiveStateType
 */
public class DWAActiveStateType {

    private final String value;

    private DWAActiveStateType(String value) {
        this.value = value;
    }

    public static DWAActiveStateType fromString(String value) {
        return new DWAActiveStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
