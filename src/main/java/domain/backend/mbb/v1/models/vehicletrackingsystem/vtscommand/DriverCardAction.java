/*
 * Wraps a string: fromString builds a new, unchecked instance on each call and toString returns
 * the text, so compare instances by toString, since equals stays identity.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Enumeration: DriverCardAction
 */
public class DriverCardAction {

    private final String value;

    private DriverCardAction(String value) {
        this.value = value;
    }

    public static DriverCardAction fromString(String value) {
        return new DriverCardAction(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
