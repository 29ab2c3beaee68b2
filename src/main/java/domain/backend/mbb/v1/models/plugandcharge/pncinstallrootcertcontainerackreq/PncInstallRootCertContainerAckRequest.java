/*
 * Wraps one PncInstallRootCertContainerAckReqType payload, starting as null. It also exposes the
 * fixed schema element name for that payload.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq;

/**
 * Model: PncInstallRootCertContainerAckRequest
 */
public class PncInstallRootCertContainerAckRequest {

    private PncInstallRootCertContainerAckReqType pncInstallRootCertContainerAckReq = null;

    public PncInstallRootCertContainerAckReqType getPncInstallRootCertContainerAckReq() {
        return pncInstallRootCertContainerAckReq;
    }

    public void setPncInstallRootCertContainerAckReq(PncInstallRootCertContainerAckReqType pncInstallRootCertContainerAckReq) {
        this.pncInstallRootCertContainerAckReq = pncInstallRootCertContainerAckReq;
    }

    public boolean hasPncInstallRootCertContainerAckReq() {
        return pncInstallRootCertContainerAckReq != null;
    }

    /**
     * Returns a literal that does not depend on the payload.
     */
    public String getXSDschemaName() {
        return "pncInstallRootCertContainerAckReq";
    }
}
