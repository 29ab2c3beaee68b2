/*
 * Holds a raw contract container list, a contract memory index and a session counter. Each field
 * starts null, and both long getters need their matching has method to be true first.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob;

import java.util.List;

/**
 * Model: PncInstallContractJobType
 */
public class PncInstallContractJobType {

    /**
     * Stored by reference with no element type, so the caller and this object share one list.
     */
    private List contractContainer = null;
    private Long contractMemoryIndex = null;
    private Long sessionCounterMbb = null;

    public List getContractContainer() {
        return contractContainer;
    }

    public void setContractContainer(List contractContainer) {
        this.contractContainer = contractContainer;
    }

    public boolean hasContractContainer() {
        return contractContainer != null;
    }

    /**
     * Unboxes a Long, and throws NullPointerException if setContractMemoryIndex was never called.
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
