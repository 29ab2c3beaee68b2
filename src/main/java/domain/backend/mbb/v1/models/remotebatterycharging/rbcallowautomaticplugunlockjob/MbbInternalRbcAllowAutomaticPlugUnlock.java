/*
 * Wraps one optional RbcAllowAutomaticPlugUnlockJobType. hasRbcAllowAutomaticPlugUnlockJob is true
 * only after a non-null job is set, and passing null to the setter clears it. The job's four flags
 * have their own separate presence checks.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.rbcallowautomaticplugunlockjob;

/**
 * Model: MbbInternalRbcAllowAutomaticPlugUnlock
 */
public class MbbInternalRbcAllowAutomaticPlugUnlock {

    private RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob = null;

    public RbcAllowAutomaticPlugUnlockJobType getRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob;
    }

    public void setRbcAllowAutomaticPlugUnlockJob(RbcAllowAutomaticPlugUnlockJobType rbcAllowAutomaticPlugUnlockJob) {
        this.rbcAllowAutomaticPlugUnlockJob = rbcAllowAutomaticPlugUnlockJob;
    }

    public boolean hasRbcAllowAutomaticPlugUnlockJob() {
        return rbcAllowAutomaticPlugUnlockJob != null;
    }
}
