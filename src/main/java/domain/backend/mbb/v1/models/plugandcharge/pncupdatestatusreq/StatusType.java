/*
 * Holds one string behind a private constructor. fromString makes a new object per call, equals
 * stays identity-based, and toString returns the string unchanged.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq;

/**
 * Enumeration: StatusType
 */
public class StatusType {

    private final String value;

    private StatusType(String value) {
        this.value = value;
    }

    public static StatusType fromString(String value) {
        return new StatusType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
