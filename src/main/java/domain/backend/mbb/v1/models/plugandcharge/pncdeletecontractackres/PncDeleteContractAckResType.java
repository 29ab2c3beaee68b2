/*
 * Response body holding only an optional MBB session counter.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres;

/**
 * Model: PncDeleteContractAckResType
 */
public class PncDeleteContractAckResType {

    private Long sessionCounterMbb = null;

    /**
     * Unboxing an unset counter throws NullPointerException; call hasSessionCounterMbb first.
     */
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
