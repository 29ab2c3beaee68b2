/*
 * Wraps a start mode string. fromString accepts any value, including null, and creates a new
 * instance each time; toString returns it.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Enumeration: StartMode
 */
public class StartMode {

    private final String value;

    private StartMode(String value) {
        this.value = value;
    }

    public static StartMode fromString(String value) {
        return new StartMode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
