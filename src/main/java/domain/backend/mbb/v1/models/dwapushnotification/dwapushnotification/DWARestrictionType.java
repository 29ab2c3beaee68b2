/*
 * Typed wrapper for a restriction string; fromString stores whatever it is given without
 * validation, and toString returns that same text, which can be null.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Enumeration: DWARestrictionType
 */
public class DWARestrictionType {

    private final String value;

    private DWARestrictionType(String value) {
        this.value = value;
    }

    public static DWARestrictionType fromString(String value) {
        return new DWARestrictionType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
