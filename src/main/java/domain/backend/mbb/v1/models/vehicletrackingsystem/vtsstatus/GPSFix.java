/*
 * Wraps a fix value as plain text; each fromString call gives a separate, unvalidated instance.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: GPSFix
 */
public class GPSFix {

    private final String value;

    private GPSFix(String value) {
        this.value = value;
    }

    public static GPSFix fromString(String value) {
        return new GPSFix(value);
    }

    /**
     * Use this string, not object identity, to compare fixes.
     */
    @Override
    public String toString() {
        return value;
    }
}
