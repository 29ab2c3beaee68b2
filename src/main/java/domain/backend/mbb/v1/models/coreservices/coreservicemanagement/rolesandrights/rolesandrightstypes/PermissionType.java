/*
 * Wraps one string as a permission; fromString builds a fresh instance per call without validation
 * and toString returns it, so compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Enumeration: PermissionType
 */
public class PermissionType {

    private final String value;

    private PermissionType(String value) {
        this.value = value;
    }

    public static PermissionType fromString(String value) {
        return new PermissionType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
