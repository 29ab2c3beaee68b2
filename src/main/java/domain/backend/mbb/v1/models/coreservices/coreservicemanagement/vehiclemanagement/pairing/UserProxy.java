/*
 * Immutable wrapper for one string. fromString accepts any string, null included, and builds a
 * fresh instance on every call.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing;

/**
 * Enumeration: UserProxy
 */
public class UserProxy {

    private final String value;

    private UserProxy(String value) {
        this.value = value;
    }

    public static UserProxy fromString(String value) {
        return new UserProxy(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
