/*
 * Wraps one PncInstallContractAckResType payload, initially null. It returns a constant schema
 * element name regardless of the payload's state.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres;

/**
 * Model: PncInstallContractAckResponse
 */
public class PncInstallContractAckResponse {

    private PncInstallContractAckResType pncInstallContractAckRes = null;

    public PncInstallContractAckResType getPncInstallContractAckRes() {
        return pncInstallContractAckRes;
    }

    public void setPncInstallContractAckRes(PncInstallContractAckResType pncInstallContractAckRes) {
        this.pncInstallContractAckRes = pncInstallContractAckRes;
    }

    public boolean hasPncInstallContractAckRes() {
        return pncInstallContractAckRes != null;
    }

    public String getXSDschemaName() {
        return "pncInstallContractAckRes";
    }
}
