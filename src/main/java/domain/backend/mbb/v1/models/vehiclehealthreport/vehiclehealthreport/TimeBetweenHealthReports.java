/*
 * Holds a time of day, a day of the month and a count of months between reports. Each may be
 * absent. The two counts are kept as Long so that null can mark "not set", while their getters and
 * setters use primitive long.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

/**
 * Model: TimeBetweenHealthReports
 */
public class TimeBetweenHealthReports {

    private TimeOfDay timeOfDay = null;
    private Long dayOfMonth = null;
    private Long numberOfMonthsBetweenReports = null;

    public TimeOfDay getTimeOfDay() {
        return timeOfDay;
    }

    public void setTimeOfDay(TimeOfDay timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean hasTimeOfDay() {
        return timeOfDay != null;
    }

    /**
     * Unboxes the stored Long, so calling this before setDayOfMonth throws NullPointerException.
     * Check hasDayOfMonth first. No range is enforced: any long, such as 0 or 40, is stored as
     * given.
     */
    public long getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(long dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public boolean hasDayOfMonth() {
        return dayOfMonth != null;
    }

    /**
     * Same unboxing rule as the day getter: this throws NullPointerException while the field is
     * unset. Guard it with hasNumberOfMonthsBetweenReports.
     */
    public long getNumberOfMonthsBetweenReports() {
        return numberOfMonthsBetweenReports;
    }

    public void setNumberOfMonthsBetweenReports(long numberOfMonthsBetweenReports) {
        this.numberOfMonthsBetweenReports = numberOfMonthsBetweenReports;
    }

    public boolean hasNumberOfMonthsBetweenReports() {
        return numberOfMonthsBetweenReports != null;
    }
}
