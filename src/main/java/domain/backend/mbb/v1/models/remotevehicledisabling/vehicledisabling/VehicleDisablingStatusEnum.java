/*
 * Holds one disabling status string. fromString makes a new, unvalidated instance on each call, so
 * compare statuses by their toString() text rather than by reference.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Enumeration: VehicleDisablingStatusEnum
 */
public class VehicleDisablingStatusEnum {

    private final String value;

    private VehicleDisablingStatusEnum(String value) {
        this.value = value;
    }

    public static VehicleDisablingStatusEnum fromString(String value) {
        return new VehicleDisablingStatusEnum(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
