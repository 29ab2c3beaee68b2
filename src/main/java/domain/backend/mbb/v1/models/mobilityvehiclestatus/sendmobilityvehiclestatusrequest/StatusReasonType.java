/*
 * Wraps one raw text value as a class-based enumeration. fromString builds a new unchecked
 * instance per call, and toString returns the text.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

/**
 * Enumeration: StatusReasonType
 */
public class StatusReasonType {

    private final String value;

    private StatusReasonType(String value) {
        this.value = value;
    }

    public static StatusReasonType fromString(String value) {
        return new StatusReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
