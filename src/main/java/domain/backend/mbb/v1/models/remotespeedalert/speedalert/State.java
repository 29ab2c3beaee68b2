/*
 * Wraps one state string. fromString builds a new, unvalidated instance on each call, and toString
 * returns the text unchanged, even when it is null.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

/**
 * Enumeration: State
 */
public class State {

    private final String value;

    private State(String value) {
        this.value = value;
    }

    public static State fromString(String value) {
        return new State(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
