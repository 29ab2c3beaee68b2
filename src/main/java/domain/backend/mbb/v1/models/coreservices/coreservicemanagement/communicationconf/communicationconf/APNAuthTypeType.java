/*
 * Wraps an arbitrary string as an enumeration-style value. fromString builds a new instance on
 * every call and accepts any input, including null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf;

/**
 * Enumeration: APNAuthTypeType
 */
public class APNAuthTypeType {

    private final String value;

    private APNAuthTypeType(String value) {
        this.value = value;
    }

    /**
     * No check is made against a fixed set of values. Because equals is not overridden, two
     * instances built from the same string are not equal.
     */
    public static APNAuthTypeType fromString(String value) {
        return new APNAuthTypeType(value);
    }

    @Override
    public String toString() {
        // Returns exactly the string given to fromString, so it returns null if null was passed.
        return value;
    }
}
