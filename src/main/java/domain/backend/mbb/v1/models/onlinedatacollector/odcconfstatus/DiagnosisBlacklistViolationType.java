/*
 * Identifies a diagnosis blacklist violation by node address and rdid, both optional Long values.
 */
package domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus;

/**
 * Model: DiagnosisBlacklistViolationType
 */
public class DiagnosisBlacklistViolationType {

    private Long nodeAddress = null;
    private Long rdid = null;

    /**
     * Like getRdid, this unboxes a Long and throws NullPointerException if nothing was set; check
     * the has-method first.
     */
    public long getNodeAddress() {
        return nodeAddress;
    }

    public void setNodeAddress(long nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    public boolean hasNodeAddress() {
        return nodeAddress != null;
    }

    public long getRdid() {
        return rdid;
    }

    public void setRdid(long rdid) {
        this.rdid = rdid;
    }

    public boolean hasRdid() {
        return rdid != null;
    }
}
