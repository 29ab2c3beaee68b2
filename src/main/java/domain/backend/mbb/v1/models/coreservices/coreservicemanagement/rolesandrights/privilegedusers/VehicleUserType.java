/*
 * Wraps one string as a user type: fromString makes a fresh instance per call with no check of the
 * text, and toString gives it back, so compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

/**
 * Enumeration: VehicleUserType
 */
public class VehicleUserType {

    private final String value;

    private VehicleUserType(String value) {
        this.value = value;
    }

    public static VehicleUserType fromString(String value) {
        return new VehicleUserType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
