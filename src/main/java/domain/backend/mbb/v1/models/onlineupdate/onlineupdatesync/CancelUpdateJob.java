/*
 * Wraps the same-named class from the cancelupdatejob package. The fully qualified type name is
 * needed because this class's own simple name, CancelUpdateJob, would otherwise shadow it.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

/**
 * Model: CancelUpdateJob
 */
public class CancelUpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob cancelUpdateJob = null;

    public domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob getCancelUpdateJob() {
        return cancelUpdateJob;
    }

    public void setCancelUpdateJob(domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob.CancelUpdateJob cancelUpdateJob) {
        this.cancelUpdateJob = cancelUpdateJob;
    }

    public boolean hasCancelUpdateJob() {
        return cancelUpdateJob != null;
    }
}
