/*
 * Wraps a fleet mode status string. No value list is enforced, and equality is by reference, so
 * match statuses by comparing their toString output.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Enumeration: FleetModeStatusType
 */
public class FleetModeStatusType {

    private final String value;

    private FleetModeStatusType(String value) {
        this.value = value;
    }

    public static FleetModeStatusType fromString(String value) {
        return new FleetModeStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
