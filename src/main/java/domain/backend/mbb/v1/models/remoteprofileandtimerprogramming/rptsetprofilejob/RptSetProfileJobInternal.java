/*
 * Wraps one set-profile job in a nullable field. hasRptSetProfileJob() tells callers whether
 * getRptSetProfileJob() will return an object or null.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob;

/**
 * Model: RptSetProfileJobInternal
 */
public class RptSetProfileJobInternal {

    private RptSetProfileJobType rptSetProfileJob = null;

    public RptSetProfileJobType getRptSetProfileJob() {
        return rptSetProfileJob;
    }

    public void setRptSetProfileJob(RptSetProfileJobType rptSetProfileJob) {
        this.rptSetProfileJob = rptSetProfileJob;
    }

    public boolean hasRptSetProfileJob() {
        return rptSetProfileJob != null;
    }
}
