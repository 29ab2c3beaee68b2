/*
 * Plain-text source value; fromString performs no check and builds a new object each time.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: GPSSource
 */
public class GPSSource {

    private final String value;

    private GPSSource(String value) {
        this.value = value;
    }

    public static GPSSource fromString(String value) {
        return new GPSSource(value);
    }

    /**
     * Gives back the raw text, so compare sources through this result.
     */
    @Override
    public String toString() {
        return value;
    }
}
