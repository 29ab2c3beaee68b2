/*
 * Wraps one PncRecvRootCertContainerReqType payload, initially null. It names its schema element
 * with a fixed string.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq;

/**
 * Model: PncRecvRootCertContainerRequest
 */
public class PncRecvRootCertContainerRequest {

    private PncRecvRootCertContainerReqType pncRecvRootCertContainerReq = null;

    public PncRecvRootCertContainerReqType getPncRecvRootCertContainerReq() {
        return pncRecvRootCertContainerReq;
    }

    public void setPncRecvRootCertContainerReq(PncRecvRootCertContainerReqType pncRecvRootCertContainerReq) {
        this.pncRecvRootCertContainerReq = pncRecvRootCertContainerReq;
    }

    public boolean hasPncRecvRootCertContainerReq() {
        return pncRecvRootCertContainerReq != null;
    }

    public String getXSDschemaName() {
        return "pncRecvRootCertContainerReq";
    }
}
