/*
 * Outer request model holding one PncDeleteContractAckReqType. Its schema name string matches the
 * field name "pncDeleteContractAckReq".
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq;

/**
 * Model: PncDeleteContractAckRequest
 */
public class PncDeleteContractAckRequest {

    private PncDeleteContractAckReqType pncDeleteContractAckReq = null;

    public PncDeleteContractAckReqType getPncDeleteContractAckReq() {
        return pncDeleteContractAckReq;
    }

    public void setPncDeleteContractAckReq(PncDeleteContractAckReqType pncDeleteContractAckReq) {
        this.pncDeleteContractAckReq = pncDeleteContractAckReq;
    }

    /**
     * False while the body is null.
     */
    public boolean hasPncDeleteContractAckReq() {
        return pncDeleteContractAckReq != null;
    }

    public String getXSDschemaName() {
        return "pncDeleteContractAckReq";
    }
}
