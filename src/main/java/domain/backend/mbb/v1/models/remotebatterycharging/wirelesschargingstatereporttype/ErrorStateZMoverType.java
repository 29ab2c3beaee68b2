/*
 * Wraps an error-state string for the Z mover with no validation; toString returns the value
 * passed to fromString.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

/**
 * Enumeration: ErrorStateZMoverType
 */
public class ErrorStateZMoverType {

    private final String value;

    private ErrorStateZMoverType(String value) {
        this.value = value;
    }

    public static ErrorStateZMoverType fromString(String value) {
        return new ErrorStateZMoverType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
