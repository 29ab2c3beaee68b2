/*
 * Wraps an engine status string; fromString creates a new instance each time, so compare values by
 * their toString text, not by reference.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Enumeration: EngineStatus
 */
public class EngineStatus {

    private final String value;

    private EngineStatus(String value) {
        this.value = value;
    }

    public static EngineStatus fromString(String value) {
        return new EngineStatus(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
