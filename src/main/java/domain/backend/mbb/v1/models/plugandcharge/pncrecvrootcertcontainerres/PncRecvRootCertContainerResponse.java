/*
 * Wraps one PncRecvRootCertContainerResType payload, which starts null. It returns a constant
 * schema element name.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres;

/**
 * Model: PncRecvRootCertContainerResponse
 */
public class PncRecvRootCertContainerResponse {

    private PncRecvRootCertContainerResType pncRecvRootCertContainerRes = null;

    public PncRecvRootCertContainerResType getPncRecvRootCertContainerRes() {
        return pncRecvRootCertContainerRes;
    }

    public void setPncRecvRootCertContainerRes(PncRecvRootCertContainerResType pncRecvRootCertContainerRes) {
        this.pncRecvRootCertContainerRes = pncRecvRootCertContainerRes;
    }

    public boolean hasPncRecvRootCertContainerRes() {
        return pncRecvRootCertContainerRes != null;
    }

    public String getXSDschemaName() {
        return "pncRecvRootCertContainerRes";
    }
}
