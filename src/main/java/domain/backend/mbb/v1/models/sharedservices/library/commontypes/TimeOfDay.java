/*
 * Holds an optional hour and minute, each null until set. The has-methods report whether a value
 * is present. The long getters unbox, so reading an unset field throws NullPointerException.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: TimeOfDay
 */
public class TimeOfDay {

    private Long hour = null;
    private Long minute = null;

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public boolean hasHour() {
        return hour != null;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public boolean hasMinute() {
        return minute != null;
    }
}
