/*
 * Holds a target time as six separate optional numeric parts: year, month, day, hour, minute and
 * an offset. Nothing checks ranges or that the parts form a valid date, and each part is tracked
 * independently. For example, setting only hour 7 and minute 30 leaves hasDay false, and getDay
 * would then throw NullPointerException while unboxing. Test each has method before its getter.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Model: ChargeTargetTimeType
 */
public class ChargeTargetTimeType {

    private Long day = null;
    private Long hour = null;
    private Long minute = null;
    private Long month = null;
    /**
     * The class fixes no unit for the offset; any long is stored as given.
     */
    private Long offset = null;
    private Long year = null;

    /**
     * Like every getter here, this unboxes a Long that may still be null.
     */
    public long getDay() {
        return day;
    }

    /**
     * The primitive parameter means a part, once set, can't be cleared back to absent.
     */
    public void setDay(long day) {
        this.day = day;
    }

    public boolean hasDay() {
        return day != null;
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

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public boolean hasOffset() {
        return offset != null;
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
