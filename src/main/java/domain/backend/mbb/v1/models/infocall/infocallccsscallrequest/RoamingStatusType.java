/*
 * Wraps one roaming-status string without checking it; each fromString call builds a new instance
 * and no equals is defined, so compare toString values rather than instances.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Enumeration: RoamingStatusType
 */
public class RoamingStatusType {

    private final String value;

    private RoamingStatusType(String value) {
        this.value = value;
    }

    public static RoamingStatusType fromString(String value) {
        return new RoamingStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
