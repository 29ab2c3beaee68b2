/*
 * Wraps one PncInstallRootCertContainerAckResType payload, which starts null. It also gives the
 * constant schema element name for that payload.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackres;

/**
 * Model: PncInstallRootCertContainerAckResponse
 */
public class PncInstallRootCertContainerAckResponse {

    private PncInstallRootCertContainerAckResType pncInstallRootCertContainerAckRes = null;

    public PncInstallRootCertContainerAckResType getPncInstallRootCertContainerAckRes() {
        return pncInstallRootCertContainerAckRes;
    }

    public void setPncInstallRootCertContainerAckRes(PncInstallRootCertContainerAckResType pncInstallRootCertContainerAckRes) {
        this.pncInstallRootCertContainerAckRes = pncInstallRootCertContainerAckRes;
    }

    public boolean hasPncInstallRootCertContainerAckRes() {
        return pncInstallRootCertContainerAckRes != null;
    }

    /**
     * Same literal on every call, set or not.
     */
    public String getXSDschemaName() {
        return "pncInstallRootCertContainerAckRes";
    }
}
