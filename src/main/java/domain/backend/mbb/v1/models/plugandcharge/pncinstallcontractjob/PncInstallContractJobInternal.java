/*
 * Wraps one PncInstallContractJobType. The wrapped job is null until the setter runs, and
 * hasPncInstallContractJob reports which case applies.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob;

/**
 * Model: PncInstallContractJobInternal
 */
public class PncInstallContractJobInternal {

    private PncInstallContractJobType pncInstallContractJob = null;

    public PncInstallContractJobType getPncInstallContractJob() {
        return pncInstallContractJob;
    }

    public void setPncInstallContractJob(PncInstallContractJobType pncInstallContractJob) {
        this.pncInstallContractJob = pncInstallContractJob;
    }

    public boolean hasPncInstallContractJob() {
        return pncInstallContractJob != null;
    }
}
