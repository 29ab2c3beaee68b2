/*
 * Wraps a stop-mode reason string. fromString makes a new instance for any input, including null,
 * and toString returns it unchanged. Because equals is not overridden, compare toString values.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

/**
 * Enumeration: StopModeReasonType
 */
public class StopModeReasonType {

    private final String value;

    private StopModeReasonType(String value) {
        this.value = value;
    }

    public static StopModeReasonType fromString(String value) {
        return new StopModeReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
