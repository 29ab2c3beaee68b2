/*
 * Carries the timers a job should set, as one nullable SetTimersType, the same type
 * RptSetProfileTimerJobType uses.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;

/**
 * Model: RptSetTimerJobType
 */
public class RptSetTimerJobType {

    private SetTimersType setTimers = null;

    public SetTimersType getSetTimers() {
        return setTimers;
    }

    public void setSetTimers(SetTimersType setTimers) {
        this.setTimers = setTimers;
    }

    public boolean hasSetTimers() {
        return setTimers != null;
    }
}
