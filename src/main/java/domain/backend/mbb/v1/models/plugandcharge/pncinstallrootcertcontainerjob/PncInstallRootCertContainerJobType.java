/*
 * Holds one session counter as a nullable Long. Its getter unboxes it and throws
 * NullPointerException while the counter is unset.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob;

/**
 * Model: PncInstallRootCertContainerJobType
 */
public class PncInstallRootCertContainerJobType {

    private Long sessionCounterMbb = null;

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
