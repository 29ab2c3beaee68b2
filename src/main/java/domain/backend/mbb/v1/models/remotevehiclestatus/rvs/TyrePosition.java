/*
 * Wraps a tyre position string; fromString performs no lookup and returns a new instance even for
 * repeated text.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Enumeration: TyrePosition
 */
public class TyrePosition {

    private final String value;

    private TyrePosition(String value) {
        this.value = value;
    }

    public static TyrePosition fromString(String value) {
        return new TyrePosition(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
