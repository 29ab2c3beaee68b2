/*
 * Raw-string wrapper for the compromisation state; fromString neither validates nor reuses
 * instances.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: DWACompromisationState
 */
public class DWACompromisationState {

    private final String value;

    private DWACompromisationState(String value) {
        this.value = value;
    }

    public static DWACompromisationState fromString(String value) {
        return new DWACompromisationState(value);
    }

    /**
     * Yields the stored string unchanged, so it is the value to compare on.
     */
    @Override
    public String toString() {
        return value;
    }
}
