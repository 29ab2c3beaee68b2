/*
 * Wraps a timer programmed status as text; fromString accepts any string, even null, and always
 * returns a new instance, so compare through toString.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

/**
 * Enumeration: TimerProgrammedStatus
 */
public class TimerProgrammedStatus {

    private final String value;

    private TimerProgrammedStatus(String value) {
        this.value = value;
    }

    public static TimerProgrammedStatus fromString(String value) {
        return new TimerProgrammedStatus(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
