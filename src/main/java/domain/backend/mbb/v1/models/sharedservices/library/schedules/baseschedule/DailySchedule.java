/*
 * Adds a long dayInterval to the start and end times inherited from PeriodicServiceSchedule and
 * ServiceSchedule. getDayInterval throws NullPointerException while dayInterval is unset.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

/**
 * Model: DailySchedule
 */
public class DailySchedule extends PeriodicServiceSchedule {

    private Long dayInterval = null;

    public long getDayInterval() {
        return dayInterval;
    }

    public void setDayInterval(long dayInterval) {
        this.dayInterval = dayInterval;
    }

    public boolean hasDayInterval() {
        return dayInterval != null;
    }
}
