/*
 * Holds optional UTC start and end Timestamps and is the root of the schedule types, so every
 * subclass carries these two fields. Nothing checks that the end follows the start.
 */
package domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;

/**
 * Model: ServiceSchedule
 */
public class ServiceSchedule {

    /**
     * Stored by reference, so editing the Timestamp afterwards changes this schedule too.
     */
    private Timestamp endUtcTime = null;
    private Timestamp startUtcTime = null;

    public Timestamp getEndUtcTime() {
        return endUtcTime;
    }

    public void setEndUtcTime(Timestamp endUtcTime) {
        this.endUtcTime = endUtcTime;
    }

    public boolean hasEndUtcTime() {
        return endUtcTime != null;
    }

    public Timestamp getStartUtcTime() {
        return startUtcTime;
    }

    public void setStartUtcTime(Timestamp startUtcTime) {
        this.startUtcTime = startUtcTime;
    }

    public boolean hasStartUtcTime() {
        return startUtcTime != null;
    }
}
