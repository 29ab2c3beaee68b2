/*
 * Carries the profiles a job should set, as one nullable SetProfilesType.
 * RptSetProfileTimerJobType uses the same type and pairs it with timers.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;

/**
 * Model: RptSetProfileJobType
 */
public class RptSetProfileJobType {

    private SetProfilesType setProfiles = null;

    public SetProfilesType getSetProfiles() {
        return setProfiles;
    }

    public void setSetProfiles(SetProfilesType setProfiles) {
        this.setProfiles = setProfiles;
    }

    public boolean hasSetProfiles() {
        return setProfiles != null;
    }
}
