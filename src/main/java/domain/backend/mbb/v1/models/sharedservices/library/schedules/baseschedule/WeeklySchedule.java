/*
 * Adds seven optional Boolean weekday flags and a long weekInterval to the time window inherited
 * from PeriodicServiceSchedule. Each flag is independent and null until set, so an unset day is
 * distinct from false. All getters unbox, however, and throw NullPointerException when their field
 * is null. Readers should call the matching has-method before each getter.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

/**
 * Model: WeeklySchedule
 */
public class WeeklySchedule extends PeriodicServiceSchedule {

    private Boolean everyFriday = null;
    private Boolean everyMonday = null;
    private Boolean everySaturday = null;
    private Boolean everySunday = null;
    /**
     * The accessors for this flag use the same spelling: getEveryThurstday, setEveryThurstday and
     * hasEveryThurstday.
     */
    private Boolean everyThurstday = null;
    private Boolean everyTuesday = null;
    private Boolean everyWednesday = null;
    /**
     * A Long rather than a long, so an unset interval reads as absent through hasWeekInterval
     * instead of as 0.
     */
    private Long weekInterval = null;

    /**
     * This getter unboxes, so with everyFriday null it throws NullPointerException; a day never
     * set can't be read as false.
     */
    public boolean getEveryFriday() {
        return everyFriday;
    }

    public void setEveryFriday(boolean everyFriday) {
        this.everyFriday = everyFriday;
    }

    public boolean hasEveryFriday() {
        return everyFriday != null;
    }

    public boolean getEveryMonday() {
        return everyMonday;
    }

    public void setEveryMonday(boolean everyMonday) {
        this.everyMonday = everyMonday;
    }

    public boolean hasEveryMonday() {
        return everyMonday != null;
    }

    public boolean getEverySaturday() {
        return everySaturday;
    }

    public void setEverySaturday(boolean everySaturday) {
        this.everySaturday = everySaturday;
    }

    public boolean hasEverySaturday() {
        return everySaturday != null;
    }

    public boolean getEverySunday() {
        return everySunday;
    }

    public void setEverySunday(boolean everySunday) {
        this.everySunday = everySunday;
    }

    public boolean hasEverySunday() {
        return everySunday != null;
    }

    public boolean getEveryThurstday() {
        return everyThurstday;
    }

    public void setEveryThurstday(boolean everyThurstday) {
        this.everyThurstday = everyThurstday;
    }

    public boolean hasEveryThurstday() {
        return everyThurstday != null;
    }

    public boolean getEveryTuesday() {
        return everyTuesday;
    }

    public void setEveryTuesday(boolean everyTuesday) {
        this.everyTuesday = everyTuesday;
    }

    public boolean hasEveryTuesday() {
        return everyTuesday != null;
    }

    public boolean getEveryWednesday() {
        return everyWednesday;
    }

    public void setEveryWednesday(boolean everyWednesday) {
        this.everyWednesday = everyWednesday;
    }

    public boolean hasEveryWednesday() {
        return everyWednesday != null;
    }

    /**
     * The same unboxing rule applies. No lower bound is enforced, so an interval of 0 or a
     * negative value is stored as given.
     */
    public long getWeekInterval() {
        return weekInterval;
    }

    public void setWeekInterval(long weekInterval) {
        this.weekInterval = weekInterval;
    }

    public boolean hasWeekInterval() {
        return weekInterval != null;
    }
}
