/*
 * Wraps one string as an auth value; fromString creates a new instance each call with no check,
 * and toString returns the text, so compare by string.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

/**
 * Enumeration: ExtAuthType
 */
public class ExtAuthType {

    private final String value;

    private ExtAuthType(String value) {
        this.value = value;
    }

    public static ExtAuthType fromString(String value) {
        return new ExtAuthType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
