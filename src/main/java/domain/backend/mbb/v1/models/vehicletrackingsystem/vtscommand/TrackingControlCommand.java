/*
 * Wraps a string value: fromString creates a fresh instance per call without validation and
 * toString hands the text back, so two commands built from equal text are only equal by their
 * toString.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Enumeration: TrackingControlCommand
 */
public class TrackingControlCommand {

    private final String value;

    private TrackingControlCommand(String value) {
        this.value = value;
    }

    public static TrackingControlCommand fromString(String value) {
        return new TrackingControlCommand(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
