/*
 * Wraps one set-timer job in a nullable field. hasRptSetTimerJob() tells whether the getter
 * returns an object or null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob;

/**
 * Model: RptSetTimerJobInternal
 */
public class RptSetTimerJobInternal {

    private RptSetTimerJobType rptSetTimerJob = null;

    public RptSetTimerJobType getRptSetTimerJob() {
        return rptSetTimerJob;
    }

    public void setRptSetTimerJob(RptSetTimerJobType rptSetTimerJob) {
        this.rptSetTimerJob = rptSetTimerJob;
    }

    public boolean hasRptSetTimerJob() {
        return rptSetTimerJob != null;
    }
}
