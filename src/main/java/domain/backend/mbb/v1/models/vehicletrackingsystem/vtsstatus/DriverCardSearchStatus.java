/*
 * Raw-string search status; fromString stores any input as given and returns a new object on each
 * call.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: DriverCardSearchStatus
 */
public class DriverCardSearchStatus {

    private final String value;

    private DriverCardSearchStatus(String value) {
        this.value = value;
    }

    public static DriverCardSearchStatus fromString(String value) {
        return new DriverCardSearchStatus(value);
    }

    /**
     * Returns the wrapped string, which is null if fromString(null) built this instance.
     */
    @Override
    public String toString() {
        return value;
    }
}
