/*
 * Wraps one string as a role; fromString creates a new instance each call without validation and
 * toString returns it; compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Enumeration: RoleType
 */
public class RoleType {

    private final String value;

    private RoleType(String value) {
        this.value = value;
    }

    public static RoleType fromString(String value) {
        return new RoleType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
