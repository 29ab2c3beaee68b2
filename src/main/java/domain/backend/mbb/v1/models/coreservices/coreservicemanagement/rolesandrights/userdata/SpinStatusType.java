/*
 * Wraps any string passed through fromString, null included, without checking it against a fixed
 * set of values.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

/**
 * Enumeration: SpinStatusType
 */
public class SpinStatusType {

    private final String value;

    private SpinStatusType(String value) {
        this.value = value;
    }

    /**
     * Each call makes a new instance and equals isn't overridden, so compare toString results.
     */
    public static SpinStatusType fromString(String value) {
        return new SpinStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
