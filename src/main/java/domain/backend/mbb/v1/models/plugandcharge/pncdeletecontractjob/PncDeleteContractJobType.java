/*
 * Job body with a contract memory index, two raw lists (ocspResponse and ocspSignerCert) and an
 * MBB session counter. All four fields are optional and null until set. The lists are stored by
 * reference without element type checks.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob;

import java.util.List;

/**
 * Model: PncDeleteContractJobType
 */
public class PncDeleteContractJobType {

    private Long contractMemoryIndex = null;
    private List ocspResponse = null;
    private List ocspSignerCert = null;
    private Long sessionCounterMbb = null;

    /**
     * Unboxes the Long, so it throws NullPointerException until the index is set;
     * getSessionCounterMbb has the same rule.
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
     * Raw List: readers must cast each element, and the list returned is the one the setter
     * received.
     */
    public List getOcspResponse() {
        return ocspResponse;
    }

    public void setOcspResponse(List ocspResponse) {
        this.ocspResponse = ocspResponse;
    }

    public boolean hasOcspResponse() {
        return ocspResponse != null;
    }

    public List getOcspSignerCert() {
        return ocspSignerCert;
    }

    public void setOcspSignerCert(List ocspSignerCert) {
        this.ocspSignerCert = ocspSignerCert;
    }

    public boolean hasOcspSignerCert() {
        return ocspSignerCert != null;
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
