/*
 * Wraps any text as a reason value: fromString makes a new instance per call and toString returns
 * the text unchanged.
 */
package domain.backend.mbb.v1.models.vehicletripstatistics.tripstat;

/**
 * Enumeration: TripDataReason
 */
public class TripDataReason {

    private final String value;

    private TripDataReason(String value) {
        this.value = value;
    }

    public static TripDataReason fromString(String value) {
        return new TripDataReason(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
