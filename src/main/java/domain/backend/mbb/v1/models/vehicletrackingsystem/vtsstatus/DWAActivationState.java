/*
 * String-backed activation state with no fixed set of allowed values; two instances are only equal
 * if they are the same object.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: DWAActivationState
 */
public class DWAActivationState {

    private final String value;

    private DWAActivationState(String value) {
        this.value = value;
    }

    public static DWAActivationState fromString(String value) {
        return new DWAActivationState(value);
    }

    /**
     * Returns exactly the string given to fromString, null if that was null.
     */
    @Override
    public String toString() {
        return value;
    }
}
