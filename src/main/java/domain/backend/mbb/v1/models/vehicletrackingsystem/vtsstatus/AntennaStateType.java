/*
 * Wraps a raw antenna-state string without checking it. fromString builds a new instance on every
 * call, so compare values through toString(), not == or equals.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: AntennaStateType
 */
public class AntennaStateType {

    private final String value;

    private AntennaStateType(String value) {
        this.value = value;
    }

    public static AntennaStateType fromString(String value) {
        return new AntennaStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
