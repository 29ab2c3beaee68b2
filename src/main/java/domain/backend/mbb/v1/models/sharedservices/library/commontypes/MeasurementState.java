/*
 * Wraps a measurement state string in an enumeration-style type that accepts any value, including
 * null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Enumeration: MeasurementState
 */
public class MeasurementState {

    private final String value;

    private MeasurementState(String value) {
        this.value = value;
    }

    public static MeasurementState fromString(String value) {
        return new MeasurementState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
