/*
 * Wraps any string as a ClampState value; fromString does no validation and builds a new object
 * per call.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Enumeration: ClampState
 */
public class ClampState {

    private final String value;

    private ClampState(String value) {
        this.value = value;
    }

    public static ClampState fromString(String value) {
        return new ClampState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
