/*
 * Wraps a string: fromString makes a new instance each call without checking the text, and since
 * equals is not overridden, compare commands by their toString values.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Enumeration: EngineLockCommand
 */
public class EngineLockCommand {

    private final String value;

    private EngineLockCommand(String value) {
        this.value = value;
    }

    public static EngineLockCommand fromString(String value) {
        return new EngineLockCommand(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
