/*
 * Carries both the profiles and the timers to set in one job. It reuses the SetProfilesType and
 * SetTimersType that the single-purpose job types each hold alone.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;

/**
 * Model: RptSetProfileTimerJobType
 */
public class RptSetProfileTimerJobType {

    /**
     * Either part may be left null; hasSetProfiles() and hasSetTimers() report which parts a
     * caller filled in.
     */
    private SetProfilesType setProfiles = null;
    private SetTimersType setTimers = null;

    public SetProfilesType getSetProfiles() {
        return setProfiles;
    }

    public void setSetProfiles(SetProfilesType setProfiles) {
        this.setProfiles = setProfiles;
    }

    public boolean hasSetProfiles() {
        return setProfiles != null;
    }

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
