/*
 * Date model with day, month and year as optional long values, each null until set; no check
 * confirms that the three form a valid calendar date.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: TimerDateType
 */
public class TimerDateType {

    private Long day = null;
    private Long month = null;
    private Long year = null;

    /**
     * Unboxes; with day unset this throws NullPointerException, and the same applies to getMonth
     * and getYear.
     */
    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public boolean hasDay() {
        return day != null;
    }

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public boolean hasMonth() {
        return month != null;
    }

    public long getYear() {
        return year;
    }

    public void setYear(long year) {
        this.year = year;
    }

    public boolean hasYear() {
        return year != null;
    }
}
