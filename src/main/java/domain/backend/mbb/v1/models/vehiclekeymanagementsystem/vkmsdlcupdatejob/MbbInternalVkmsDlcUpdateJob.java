/*
 * Wraps one VkmsDlcUpdateJobType, which stays null until set. hasVkmsDlcUpdateJob reports whether
 * the getter will return a real object.
 */
package domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcupdatejob;

/**
 * Model: MbbInternalVkmsDlcUpdateJob
 */
public class MbbInternalVkmsDlcUpdateJob {

    private VkmsDlcUpdateJobType vkmsDlcUpdateJob = null;

    public VkmsDlcUpdateJobType getVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob;
    }

    public void setVkmsDlcUpdateJob(VkmsDlcUpdateJobType vkmsDlcUpdateJob) {
        this.vkmsDlcUpdateJob = vkmsDlcUpdateJob;
    }

    public boolean hasVkmsDlcUpdateJob() {
        return vkmsDlcUpdateJob != null;
    }
}
