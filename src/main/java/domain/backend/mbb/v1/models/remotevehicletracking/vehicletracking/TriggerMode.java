/*
 * Wraps any string as a TriggerMode; each fromString call makes a new object, so equality checks
 * should use toString.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Enumeration: TriggerMode
 */
public class TriggerMode {

    private final String value;

    private TriggerMode(String value) {
        this.value = value;
    }

    public static TriggerMode fromString(String value) {
        return new TriggerMode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
