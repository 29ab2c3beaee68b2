/*
 * Wraps one string as a role status; fromString makes a new instance per call with no check and
 * toString returns it, so compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Enumeration: RoleStatusType
 */
public class RoleStatusType {

    private final String value;

    private RoleStatusType(String value) {
        this.value = value;
    }

    public static RoleStatusType fromString(String value) {
        return new RoleStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
