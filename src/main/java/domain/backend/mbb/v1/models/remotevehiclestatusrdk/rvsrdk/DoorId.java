/*
 * String-backed door identifier for the rvsrdk models; fromString wraps any text, null included,
 * without checks.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Enumeration: DoorId
 */
public class DoorId {

    private final String value;

    private DoorId(String value) {
        this.value = value;
    }

    public static DoorId fromString(String value) {
        return new DoorId(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
