/*
 * Wraps a heater source string. fromString neither validates nor reuses instances, so compare
 * values through toString rather than by reference.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Enumeration: HeaterSource
 */
public class HeaterSource {

    private final String value;

    private HeaterSource(String value) {
        this.value = value;
    }

    public static HeaterSource fromString(String value) {
        return new HeaterSource(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
