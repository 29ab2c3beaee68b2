/*
 * String-backed alarm source; fromString keeps whatever text it receives and allocates a fresh
 * object each time.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Enumeration: DWAAlarmSourceType
 */
public class DWAAlarmSourceType {

    private final String value;

    private DWAAlarmSourceType(String value) {
        this.value = value;
    }

    public static DWAAlarmSourceType fromString(String value) {
        return new DWAAlarmSourceType(value);
    }

    /**
     * Compare sources by this result, since equals is not overridden.
     */
    @Override
    public String toString() {
        return value;
    }
}
