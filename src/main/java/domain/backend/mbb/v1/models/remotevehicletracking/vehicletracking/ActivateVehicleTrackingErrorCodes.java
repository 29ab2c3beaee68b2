/*
 * Wraps an error-code string for tracking activation; fromString builds a fresh object on every
 * call without checking the text, and toString returns the text unchanged.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Enumeration: ActivateVehicleTrackingErrorCodes
 */
public class ActivateVehicleTrackingErrorCodes {

    private final String value;

    private ActivateVehicleTrackingErrorCodes(String value) {
        this.value = value;
    }

    public static ActivateVehicleTrackingErrorCodes fromString(String value) {
        return new ActivateVehicleTrackingErrorCodes(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
