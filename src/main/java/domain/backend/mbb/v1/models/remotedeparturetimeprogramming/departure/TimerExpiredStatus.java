/*
 * Wraps a timer expiry status as text; fromString accepts any string and always returns a new
 * instance, so compare values through toString.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Enumeration: TimerExpiredStatus
 */
public class TimerExpiredStatus {

    private final String value;

    private TimerExpiredStatus(String value) {
        this.value = value;
    }

    public static TimerExpiredStatus fromString(String value) {
        return new TimerExpiredStatus(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
