/*
 * Wraps a string: fromString creates a new instance on each call without checking the text, and
 * toString returns it, so compare values by toString because equals is identity.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes;

/**
 * Enumeration: AlertReasonType
 */
public class AlertReasonType {

    private final String value;

    private AlertReasonType(String value) {
        this.value = value;
    }

    public static AlertReasonType fromString(String value) {
        return new AlertReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
