/*
 * Outer response model holding one PncDeleteContractAckResType. Its schema name string matches the
 * field name "pncDeleteContractAckRes".
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres;

/**
 * Model: PncDeleteContractAckResponse
 */
public class PncDeleteContractAckResponse {

    private PncDeleteContractAckResType pncDeleteContractAckRes = null;

    public PncDeleteContractAckResType getPncDeleteContractAckRes() {
        return pncDeleteContractAckRes;
    }

    public void setPncDeleteContractAckRes(PncDeleteContractAckResType pncDeleteContractAckRes) {
        this.pncDeleteContractAckRes = pncDeleteContractAckRes;
    }

    /**
     * False while the body is null.
     */
    public boolean hasPncDeleteContractAckRes() {
        return pncDeleteContractAckRes != null;
    }

    public String getXSDschemaName() {
        return "pncDeleteContractAckRes";
    }
}
