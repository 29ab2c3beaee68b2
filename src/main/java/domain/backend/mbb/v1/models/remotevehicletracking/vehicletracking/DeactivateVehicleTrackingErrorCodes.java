/*
 * Wraps an error-code string for tracking deactivation; fromString accepts any string, null
 * included, and a null input makes toString return null.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Enumeration: DeactivateVehicleTrackingErrorCodes
 */
public class DeactivateVehicleTrackingErrorCodes {

    private final String value;

    private DeactivateVehicleTrackingErrorCodes(String value) {
        this.value = value;
    }

    public static DeactivateVehicleTrackingErrorCodes fromString(String value) {
        return new DeactivateVehicleTrackingErrorCodes(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
