/*
 * Job wrapper around one RemoteUnlockJob, null until set; hasRemoteUnlockJob reports whether one
 * is present.
 */
package domain.backend.mbb.v1.models.remotelockunlock.rlu;

/**
 * Model: MbbInternalRemoteUnlockJob
 */
public class MbbInternalRemoteUnlockJob {

    private RemoteUnlockJob remoteUnlockJob = null;

    public RemoteUnlockJob getRemoteUnlockJob() {
        return remoteUnlockJob;
    }

    public void setRemoteUnlockJob(RemoteUnlockJob remoteUnlockJob) {
        this.remoteUnlockJob = remoteUnlockJob;
    }

    public boolean hasRemoteUnlockJob() {
        return remoteUnlockJob != null;
    }
}
