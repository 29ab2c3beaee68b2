/*
 * Wraps a fleet-mode status string. fromString does no validation, so any string, including null,
 * becomes a status and comes back from toString.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype;

/**
 * Enumeration: SetFleetModeStatusType
 */
public class SetFleetModeStatusType {

    private final String value;

    private SetFleetModeStatusType(String value) {
        this.value = value;
    }

    public static SetFleetModeStatusType fromString(String value) {
        return new SetFleetModeStatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
