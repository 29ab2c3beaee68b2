/*
 * Wraps the door-unavailable marker text for rvsrdk DoorState; no constants are defined, and every
 * call to fromString builds a new object.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Enumeration: DoorStateUnavailableEnum
 */
public class DoorStateUnavailableEnum {

    private final String value;

    private DoorStateUnavailableEnum(String value) {
        this.value = value;
    }

    public static DoorStateUnavailableEnum fromString(String value) {
        return new DoorStateUnavailableEnum(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
