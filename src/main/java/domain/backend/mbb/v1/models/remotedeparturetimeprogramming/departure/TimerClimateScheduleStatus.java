/*
 * Wraps a climate schedule status as text: fromString accepts any string, even null, and always
 * builds a new object, so compare values through toString, not ==.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Enumeration: TimerClimateScheduleStatus
 */
public class TimerClimateScheduleStatus {

    private final String value;

    private TimerClimateScheduleStatus(String value) {
        this.value = value;
    }

    public static TimerClimateScheduleStatus fromString(String value) {
        return new TimerClimateScheduleStatus(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
