/*
 * Wraps a raw string as a type: fromString builds a new instance on every call with no validation,
 * and toString returns the string unchanged.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Enumeration: PositionType
 */
public class PositionType {

    private final String value;

    private PositionType(String value) {
        this.value = value;
    }

    public static PositionType fromString(String value) {
        return new PositionType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
