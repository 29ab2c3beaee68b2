/*
 * Wraps one string as a security level; fromString builds a fresh instance per call with no check
 * of the text and toString returns it, so compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Enumeration: SecurityLevelType
 */
public class SecurityLevelType {

    private final String value;

    private SecurityLevelType(String value) {
        this.value = value;
    }

    public static SecurityLevelType fromString(String value) {
        return new SecurityLevelType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
