/*
 * String-backed value type: fromString wraps any string, null included, in a new instance without
 * validation, and toString returns that same string.
 */
package domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb;

/**
 * Enumeration: BreakdownActuation
 */
public class BreakdownActuation {

    private final String value;

    private BreakdownActuation(String value) {
        this.value = value;
    }

    /**
     * Each call creates a new instance and equals is not overridden, so compare values via
     * toString.
     */
    public static BreakdownActuation fromString(String value) {
        return new BreakdownActuation(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
