/*
 * Holds seven optional date and time parts, each a nullable Long that stays null until its setter
 * runs. No range or consistency check links them, so a month of 13, or a day of 31 in a 30-day
 * month, is stored as given. Each getter unboxes to long and throws NullPointerException when its
 * part is unset, so readers test the matching has-method first.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: Timestamp
 */
public class Timestamp {

    /**
     * The accessor names keep this underscore form as well, as getDay_of_month and
     * hasDay_of_month.
     */
    private Long day_of_month = null;
    private Long hour = null;
    private Long millisecond = null;
    private Long minute = null;
    private Long month = null;
    private Long second = null;
    private Long year = null;

    public long getDay_of_month() {
        return day_of_month;
    }

    public void setDay_of_month(long day_of_month) {
        this.day_of_month = day_of_month;
    }

    public boolean hasDay_of_month() {
        return day_of_month != null;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public boolean hasHour() {
        return hour != null;
    }

    public long getMillisecond() {
        return millisecond;
    }

    /**
     * Setters take a primitive, so a part once set can't be cleared back to null through this API.
     */
    public void setMillisecond(long millisecond) {
        this.millisecond = millisecond;
    }

    public boolean hasMillisecond() {
        return millisecond != null;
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

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }

    public boolean hasMonth() {
        return month != null;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public boolean hasSecond() {
        return second != null;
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
