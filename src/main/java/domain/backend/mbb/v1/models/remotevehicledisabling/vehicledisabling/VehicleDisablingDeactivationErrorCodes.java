/*
 * Holds one deactivation error code string behind a private constructor. fromString wraps any
 * text, null included, in a new instance, and toString returns it unchanged.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Enumeration: VehicleDisablingDeactivationErrorCodes
 */
public class VehicleDisablingDeactivationErrorCodes {

    private final String value;

    private VehicleDisablingDeactivationErrorCodes(String value) {
        this.value = value;
    }

    public static VehicleDisablingDeactivationErrorCodes fromString(String value) {
        return new VehicleDisablingDeactivationErrorCodes(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
