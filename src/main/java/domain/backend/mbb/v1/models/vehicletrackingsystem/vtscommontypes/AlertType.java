/*
 * Wraps a string: each fromString call makes a new unchecked instance and toString returns the
 * text; equals is identity, so compare by toString.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Enumeration: AlertType
 */
public class AlertType {

    private final String value;

    private AlertType(String value) {
        this.value = value;
    }

    public static AlertType fromString(String value) {
        return new AlertType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
