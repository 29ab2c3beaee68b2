/*
 * Wraps one job that sets profiles and timers together in a nullable field, in the same way as the
 * wrappers for the profile-only and timer-only jobs.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

/**
 * Model: RptSetProfileTimerJobInternal
 */
public class RptSetProfileTimerJobInternal {

    private RptSetProfileTimerJobType rptSetProfileTimerJob = null;

    public RptSetProfileTimerJobType getRptSetProfileTimerJob() {
        return rptSetProfileTimerJob;
    }

    public void setRptSetProfileTimerJob(RptSetProfileTimerJobType rptSetProfileTimerJob) {
        this.rptSetProfileTimerJob = rptSetProfileTimerJob;
    }

    public boolean hasRptSetProfileTimerJob() {
        return rptSetProfileTimerJob != null;
    }
}
