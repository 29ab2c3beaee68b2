/*
 * Wraps a roaming status string in an enumeration-style type that accepts any value, including
 * null.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Enumeration: RoamingStatus
 */
public class RoamingStatus {

    private final String value;

    private RoamingStatus(String value) {
        this.value = value;
    }

    public static RoamingStatus fromString(String value) {
        return new RoamingStatus(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
