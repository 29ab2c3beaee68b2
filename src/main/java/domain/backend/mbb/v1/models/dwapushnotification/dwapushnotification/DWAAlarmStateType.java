/*
 * Holds one string as a typed value; the private constructor leaves fromString as the only way to
 * build one, and no check limits what it accepts.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

/**
 * Enumeration: DWAAlarmStateType
 */
public class DWAAlarmStateType {

    private final String value;

    private DWAAlarmStateType(String value) {
        this.value = value;
    }

    public static DWAAlarmStateType fromString(String value) {
        return new DWAAlarmStateType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
