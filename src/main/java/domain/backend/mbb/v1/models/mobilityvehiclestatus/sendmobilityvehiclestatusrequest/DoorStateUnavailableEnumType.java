/*
 * Wraps one raw text value as a class-based enumeration. Each fromString call returns a new
 * instance with the unchecked text, and toString gives that text back, null included.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Enumeration: DoorStateUnavailableEnumType
 */
public class DoorStateUnavailableEnumType {

    private final String value;

    private DoorStateUnavailableEnumType(String value) {
        this.value = value;
    }

    public static DoorStateUnavailableEnumType fromString(String value) {
        return new DoorStateUnavailableEnumType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
