/*
 * Wraps a report error-code string; fromString does no lookup or validation and returns a new
 * object whose toString yields the original text.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Enumeration: VehicleTrackingReportErrorCodes
 */
public class VehicleTrackingReportErrorCodes {

    private final String value;

    private VehicleTrackingReportErrorCodes(String value) {
        this.value = value;
    }

    public static VehicleTrackingReportErrorCodes fromString(String value) {
        return new VehicleTrackingReportErrorCodes(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
