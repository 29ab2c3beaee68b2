/*
 * Wraps a raw string value. fromString stores any string, null included, without checking it
 * against a set of allowed values.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Enumeration: AuthLevelType
 */
public class AuthLevelType {

    private final String value;

    private AuthLevelType(String value) {
        this.value = value;
    }

    public static AuthLevelType fromString(String value) {
        return new AuthLevelType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
