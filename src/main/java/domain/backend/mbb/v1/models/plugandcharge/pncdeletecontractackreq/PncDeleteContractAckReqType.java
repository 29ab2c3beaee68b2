/*
 * Acknowledgement request body with a contract memory index, a ResponseCodeType and an MBB session
 * counter. Each is optional and null until set, with a has method per field.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;

/**
 * Model: PncDeleteContractAckReqType
 */
public class PncDeleteContractAckReqType {

    private Long contractMemoryIndex = null;
    private ResponseCodeType responseCode = null;
    private Long sessionCounterMbb = null;

    /**
     * Unboxes the Long, so it throws NullPointerException until setContractMemoryIndex runs;
     * getSessionCounterMbb behaves the same way.
     */
    public long getContractMemoryIndex() {
        return contractMemoryIndex;
    }

    public void setContractMemoryIndex(long contractMemoryIndex) {
        this.contractMemoryIndex = contractMemoryIndex;
    }

    public boolean hasContractMemoryIndex() {
        return contractMemoryIndex != null;
    }

    /**
     * Null when unset; compare codes through toString(), since equality between instances is by
     * identity.
     */
    public ResponseCodeType getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCodeType responseCode) {
        this.responseCode = responseCode;
    }

    public boolean hasResponseCode() {
        return responseCode != null;
    }

    public long getSessionCounterMbb() {
        return sessionCounterMbb;
    }

    public void setSessionCounterMbb(long sessionCounterMbb) {
        this.sessionCounterMbb = sessionCounterMbb;
    }

    public boolean hasSessionCounterMbb() {
        return sessionCounterMbb != null;
    }
}
