/*
 * Wraps a heater mode string. Each fromString call returns a fresh, unchecked instance, and
 * toString hands back the stored value.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima;

/**
 * Enumeration: HeaterMode
 */
public class HeaterMode {

    private final String value;

    private HeaterMode(String value) {
        this.value = value;
    }

    public static HeaterMode fromString(String value) {
        return new HeaterMode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
