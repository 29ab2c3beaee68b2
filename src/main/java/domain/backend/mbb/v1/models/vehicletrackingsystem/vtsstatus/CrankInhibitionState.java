/*
 * Holds a crank-inhibition state as its raw string. fromString accepts any value, null included,
 * and each call yields a distinct object, so compare through toString().
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: CrankInhibitionState
 */
public class CrankInhibitionState {

    private final String value;

    private CrankInhibitionState(String value) {
        this.value = value;
    }

    public static CrankInhibitionState fromString(String value) {
        return new CrankInhibitionState(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
