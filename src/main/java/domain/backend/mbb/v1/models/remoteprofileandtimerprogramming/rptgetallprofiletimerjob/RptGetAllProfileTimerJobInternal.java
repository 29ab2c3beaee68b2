/*
 * Wraps one job object in a nullable field. The wrapped RptGetAllProfileTimerJobType declares no
 * members, so whether hasRptGetAllProfileTimerJob() is true is all this wrapper can convey.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptgetallprofiletimerjob;

/**
 * Model: RptGetAllProfileTimerJobInternal
 */
public class RptGetAllProfileTimerJobInternal {

    private RptGetAllProfileTimerJobType rptGetAllProfileTimerJob = null;

    public RptGetAllProfileTimerJobType getRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob;
    }

    public void setRptGetAllProfileTimerJob(RptGetAllProfileTimerJobType rptGetAllProfileTimerJob) {
        this.rptGetAllProfileTimerJob = rptGetAllProfileTimerJob;
    }

    public boolean hasRptGetAllProfileTimerJob() {
        return rptGetAllProfileTimerJob != null;
    }
}
