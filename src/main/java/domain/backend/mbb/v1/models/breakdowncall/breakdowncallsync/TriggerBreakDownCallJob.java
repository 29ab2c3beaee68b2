/*
 * Wraps one TriggerBreakdownCallJobType for the breakdown-call job. Unlike the request and
 * response wrappers beside it, it has no getXSDschemaName method.
 */
package domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;

/**
 * Model: TriggerBreakDownCallJob
 */
public class TriggerBreakDownCallJob {

    private TriggerBreakdownCallJobType triggerBreakdownCallJob = null;

    public TriggerBreakdownCallJobType getTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob;
    }

    public void setTriggerBreakdownCallJob(TriggerBreakdownCallJobType triggerBreakdownCallJob) {
        this.triggerBreakdownCallJob = triggerBreakdownCallJob;
    }

    /**
     * True only after a non-null job type is set.
     */
    public boolean hasTriggerBreakdownCallJob() {
        return triggerBreakdownCallJob != null;
    }
}
