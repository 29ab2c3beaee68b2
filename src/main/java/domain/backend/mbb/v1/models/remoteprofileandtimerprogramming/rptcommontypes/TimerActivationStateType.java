/*
 * Wraps a raw activation-state string as a type: fromString builds a fresh instance per call with
 * no validation, toString returns the string, and equals is not overridden.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Enumeration: TimerActivationStateType
 */
public class TimerActivationStateType {

    private final String value;

    private TimerActivationStateType(String value) {
        this.value = value;
    }

    public static TimerActivationStateType fromString(String value) {
        return new TimerActivationStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
