/*
 * Wraps a pressure state string with no validation. fromString always builds a new instance, and
 * toString returns the stored text, or null if null was passed.
 */
package domain.backend.mbb.v1.models.sharedservices.library.tyresstate;

/**
 * Enumeration: TyrePressureState
 */
public class TyrePressureState {

    private final String value;

    private TyrePressureState(String value) {
        this.value = value;
    }

    public static TyrePressureState fromString(String value) {
        return new TyrePressureState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
