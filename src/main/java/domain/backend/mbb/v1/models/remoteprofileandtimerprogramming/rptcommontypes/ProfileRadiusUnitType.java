/*
 * Wraps a raw unit string as a type: fromString builds a new instance on every call with no
 * validation, and toString returns the string unchanged.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Enumeration: ProfileRadiusUnitType
 */
public class ProfileRadiusUnitType {

    private final String value;

    private ProfileRadiusUnitType(String value) {
        this.value = value;
    }

    public static ProfileRadiusUnitType fromString(String value) {
        return new ProfileRadiusUnitType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
