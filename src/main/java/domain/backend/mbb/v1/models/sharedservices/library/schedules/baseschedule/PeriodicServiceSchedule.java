/*
 * Extends ServiceSchedule's UTC start and end Timestamps with a start and end TimeOfDay, and is
 * the base for DailySchedule and WeeklySchedule. Nothing checks that start comes before end, at
 * either level.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

/**
 * Model: PeriodicServiceSchedule
 */
public class PeriodicServiceSchedule extends ServiceSchedule {

    /**
     * The TimeOfDay parts are themselves optional, so a set endTimeOfDay may still lack an hour or
     * minute.
     */
    private TimeOfDay endTimeOfDay = null;
    private TimeOfDay startTimeOfDay = null;

    public TimeOfDay getEndTimeOfDay() {
        return endTimeOfDay;
    }

    public void setEndTimeOfDay(TimeOfDay endTimeOfDay) {
        this.endTimeOfDay = endTimeOfDay;
    }

    public boolean hasEndTimeOfDay() {
        return endTimeOfDay != null;
    }

    public TimeOfDay getStartTimeOfDay() {
        return startTimeOfDay;
    }

    public void setStartTimeOfDay(TimeOfDay startTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
    }

    public boolean hasStartTimeOfDay() {
        return startTimeOfDay != null;
    }
}
