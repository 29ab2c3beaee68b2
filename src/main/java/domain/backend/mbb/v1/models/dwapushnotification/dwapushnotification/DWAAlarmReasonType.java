/*
 * Typed wrapper around one string; instances come only from fromString, which stores the text as
 * given, and since equals is not overridden, compare values through toString.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Enumeration: DWAAlarmReasonType
 */
public class DWAAlarmReasonType {

    private final String value;

    private DWAAlarmReasonType(String value) {
        this.value = value;
    }

    public static DWAAlarmReasonType fromString(String value) {
        return new DWAAlarmReasonType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
