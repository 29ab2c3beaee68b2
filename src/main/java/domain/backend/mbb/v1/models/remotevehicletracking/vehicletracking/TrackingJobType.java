/*
 * Wraps a string as a TrackingJobType; no set of allowed values is checked, and toString returns
 * exactly the string given to fromString.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Enumeration: TrackingJobType
 */
public class TrackingJobType {

    private final String value;

    private TrackingJobType(String value) {
        this.value = value;
    }

    public static TrackingJobType fromString(String value) {
        return new TrackingJobType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
