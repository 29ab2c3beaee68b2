/*
 * Wraps one PncInstallRootCertContainerJobType. Both getter and has method reflect only whether
 * the setter has been called, and the field starts null.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob;

/**
 * Model: PncInstallRootCertContainerJobInternal
 */
public class PncInstallRootCertContainerJobInternal {

    private PncInstallRootCertContainerJobType pncInstallRootCertContainerJob = null;

    public PncInstallRootCertContainerJobType getPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob;
    }

    public void setPncInstallRootCertContainerJob(PncInstallRootCertContainerJobType pncInstallRootCertContainerJob) {
        this.pncInstallRootCertContainerJob = pncInstallRootCertContainerJob;
    }

    public boolean hasPncInstallRootCertContainerJob() {
        return pncInstallRootCertContainerJob != null;
    }
}
