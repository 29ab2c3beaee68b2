/*
 * Holds a container id string and a session counter, both null until set. Only the counter getter
 * can throw, because it unboxes.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq;

/**
 * Model: PncRecvRootCertContainerReqType
 */
public class PncRecvRootCertContainerReqType {

    private String rootCertContainerId = null;
    private Long sessionCounterMbb = null;

    public String getRootCertContainerId() {
        return rootCertContainerId;
    }

    /**
     * Accepts null, which turns hasRootCertContainerId back to false, unlike the long setter.
     */
    public void setRootCertContainerId(String rootCertContainerId) {
        this.rootCertContainerId = rootCertContainerId;
    }

    public boolean hasRootCertContainerId() {
        return rootCertContainerId != null;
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
