/*
 * Holds one timer option string. fromString wraps any text, null included, in a new instance, and
 * toString returns that text unchanged.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Enumeration: TimerOptionType
 */
public class TimerOptionType {

    private final String value;

    private TimerOptionType(String value) {
        this.value = value;
    }

    public static TimerOptionType fromString(String value) {
        return new TimerOptionType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
