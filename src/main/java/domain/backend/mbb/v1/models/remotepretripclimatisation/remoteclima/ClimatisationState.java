/*
 * Wraps a climatisation state string. fromString creates a new instance on every call without
 * validation, so two instances with equal values are distinct objects; toString returns the
 * string.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Enumeration: ClimatisationState
 */
public class ClimatisationState {

    private final String value;

    private ClimatisationState(String value) {
        this.value = value;
    }

    public static ClimatisationState fromString(String value) {
        return new ClimatisationState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
