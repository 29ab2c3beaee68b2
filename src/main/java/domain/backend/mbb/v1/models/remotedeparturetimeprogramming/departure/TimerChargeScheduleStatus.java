/*
 * Wraps a charge schedule status as text: fromString accepts any string, even null, and always
 * returns a new object, so compare two statuses through toString, not ==.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Enumeration: TimerChargeScheduleStatus
 */
public class TimerChargeScheduleStatus {

    private final String value;

    private TimerChargeScheduleStatus(String value) {
        this.value = value;
    }

    public static TimerChargeScheduleStatus fromString(String value) {
        return new TimerChargeScheduleStatus(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
