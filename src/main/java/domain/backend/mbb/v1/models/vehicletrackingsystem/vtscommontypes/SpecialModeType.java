/*
 * Wraps a string: fromString returns a new instance per call with no validation, and toString
 * gives the text back, so compare modes by toString since equals is identity.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Enumeration: SpecialModeType
 */
public class SpecialModeType {

    private final String value;

    private SpecialModeType(String value) {
        this.value = value;
    }

    public static SpecialModeType fromString(String value) {
        return new SpecialModeType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
