/*
 * Holds a calendar date as three optional numeric parts: day of month, month and year.
 */
package domain.backend.mbb.v1.models.sharedservices.library.commontypes;

/**
 * Model: Date
 */
public class Date {

    /**
     * No range check is made on any of the three parts, so a day of 31 with a month of 2 is stored
     * as given.
     */
    private Long day_of_month = null;
    private Long month = null;
    private Long year = null;

    /**
     * Unboxes the Long, so it throws NullPointerException until setDay_of_month is called;
     * getMonth and getYear behave the same.
     */
    public long getDay_of_month() {
        return day_of_month;
    }

    public void setDay_of_month(long day_of_month) {
        this.day_of_month = day_of_month;
    }

    public boolean hasDay_of_month() {
        return day_of_month != null;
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
