/*
 * Holds one activation error code string behind a private constructor. fromString wraps any text,
 * null included, in a new instance, and toString returns it unchanged.
 */
package domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling;

/**
 * Enumeration: VehicleDisablingActivationErrorCodes
 */
public class VehicleDisablingActivationErrorCodes {

    private final String value;

    private VehicleDisablingActivationErrorCodes(String value) {
        this.value = value;
    }

    public static VehicleDisablingActivationErrorCodes fromString(String value) {
        return new VehicleDisablingActivationErrorCodes(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
