/*
 * Wraps one PncInstallContractAckReqType payload, which starts null. It names the schema element
 * that payload belongs to with a constant string.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq;

/**
 * Model: PncInstallContractAckRequest
 */
public class PncInstallContractAckRequest {

    private PncInstallContractAckReqType pncInstallContractAckReq = null;

    public PncInstallContractAckReqType getPncInstallContractAckReq() {
        return pncInstallContractAckReq;
    }

    public void setPncInstallContractAckReq(PncInstallContractAckReqType pncInstallContractAckReq) {
        this.pncInstallContractAckReq = pncInstallContractAckReq;
    }

    public boolean hasPncInstallContractAckReq() {
        return pncInstallContractAckReq != null;
    }

    public String getXSDschemaName() {
        return "pncInstallContractAckReq";
    }
}
