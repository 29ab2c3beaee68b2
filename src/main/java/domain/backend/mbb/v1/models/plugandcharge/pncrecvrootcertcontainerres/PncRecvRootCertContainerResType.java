/*
 * Holds three raw lists, a container id string and a session counter, all starting null. Each
 * setter stores exactly what it is given, so the has methods report only assignment and say
 * nothing about whether a list has entries.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres;

import java.util.List;

/**
 * Model: PncRecvRootCertContainerResType
 */
public class PncRecvRootCertContainerResType {

    /**
     * Raw List kept by reference. An empty list still makes hasContainerSigningServiceCert return
     * true.
     */
    private List containerSigningServiceCert = null;
    private List rootCertContainer = null;
    /**
     * Setting null here resets hasRootCertContainerId to false.
     */
    private String rootCertContainerId = null;
    private List rootCertContainerSignature = null;
    private Long sessionCounterMbb = null;

    public List getContainerSigningServiceCert() {
        return containerSigningServiceCert;
    }

    public void setContainerSigningServiceCert(List containerSigningServiceCert) {
        this.containerSigningServiceCert = containerSigningServiceCert;
    }

    public boolean hasContainerSigningServiceCert() {
        return containerSigningServiceCert != null;
    }

    public List getRootCertContainer() {
        return rootCertContainer;
    }

    public void setRootCertContainer(List rootCertContainer) {
        this.rootCertContainer = rootCertContainer;
    }

    public boolean hasRootCertContainer() {
        return rootCertContainer != null;
    }

    public String getRootCertContainerId() {
        return rootCertContainerId;
    }

    public void setRootCertContainerId(String rootCertContainerId) {
        this.rootCertContainerId = rootCertContainerId;
    }

    public boolean hasRootCertContainerId() {
        return rootCertContainerId != null;
    }

    public List getRootCertContainerSignature() {
        return rootCertContainerSignature;
    }

    public void setRootCertContainerSignature(List rootCertContainerSignature) {
        this.rootCertContainerSignature = rootCertContainerSignature;
    }

    public boolean hasRootCertContainerSignature() {
        return rootCertContainerSignature != null;
    }

    /**
     * Unboxes the Long and throws NullPointerException if setSessionCounterMbb was never called.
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
