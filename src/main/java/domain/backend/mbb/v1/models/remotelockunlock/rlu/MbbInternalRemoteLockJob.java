/*
 * Job wrapper around one RemoteLockJob, null until set; hasRemoteLockJob reports whether it is
 * present.
 */
package domain.backend.mbb.v1.models.remotelockunlock.rlu;

/**
 * Model: MbbInternalRemoteLockJob
 */
public class MbbInternalRemoteLockJob {

    private RemoteLockJob remoteLockJob = null;

    public RemoteLockJob getRemoteLockJob() {
        return remoteLockJob;
    }

    public void setRemoteLockJob(RemoteLockJob remoteLockJob) {
        this.remoteLockJob = remoteLockJob;
    }

    public boolean hasRemoteLockJob() {
        return remoteLockJob != null;
    }
}
