/*
 * Holds an activation status, a session counter and an unknown-root-cert status, each
 * independently null until set. Only the counter getter can throw, since it unboxes a Long.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

/**
 * Model: PncSetStatusJobType
 */
public class PncSetStatusJobType {

    /**
     * Each fromString call creates a new instance, so this field holds one particular instance,
     * and compared with equals it matches only that same instance.
     */
    private PncActivationStatusType pncActivationStatus = null;
    private Long sessionCounterMbb = null;
    private UnknownRootCertStatusType unknownRootCertStatus = null;

    public PncActivationStatusType getPncActivationStatus() {
        return pncActivationStatus;
    }

    public void setPncActivationStatus(PncActivationStatusType pncActivationStatus) {
        this.pncActivationStatus = pncActivationStatus;
    }

    public boolean hasPncActivationStatus() {
        return pncActivationStatus != null;
    }

    /**
     * Throws NullPointerException if hasSessionCounterMbb is false.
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

    public UnknownRootCertStatusType getUnknownRootCertStatus() {
        return unknownRootCertStatus;
    }

    public void setUnknownRootCertStatus(UnknownRootCertStatusType unknownRootCertStatus) {
        this.unknownRootCertStatus = unknownRootCertStatus;
    }

    public boolean hasUnknownRootCertStatus() {
        return unknownRootCertStatus != null;
    }
}
