/*
 * Wraps a string: fromString makes a new unchecked instance per call and toString returns the
 * text; because equals is identity, compare states through toString.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Enumeration: SystemStateType
 */
public class SystemStateType {

    private final String value;

    private SystemStateType(String value) {
        this.value = value;
    }

    public static SystemStateType fromString(String value) {
        return new SystemStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
