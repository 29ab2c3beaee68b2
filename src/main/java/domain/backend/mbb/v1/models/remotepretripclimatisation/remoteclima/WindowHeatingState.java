/*
 * Wraps a window heating state string. fromString builds a new, unvalidated instance per call, and
 * equality is by reference, so compare values through toString.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Enumeration: WindowHeatingState
 */
public class WindowHeatingState {

    private final String value;

    private WindowHeatingState(String value) {
        this.value = value;
    }

    public static WindowHeatingState fromString(String value) {
        return new WindowHeatingState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
