/*
 * Wraps one raw text value as a class-based enumeration. fromString creates a fresh instance
 * without validation each call, and toString returns the text.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Enumeration: DoorIdType
 */
public class DoorIdType {

    private final String value;

    private DoorIdType(String value) {
        this.value = value;
    }

    public static DoorIdType fromString(String value) {
        return new DoorIdType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
