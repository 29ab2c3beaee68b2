/*
 * Holds three optional lists for a certificate response: services typed as ServiceType, plus raw
 * certificate and MSISDN lists. Each is null until set. A has method only distinguishes null from
 * non-null, so an empty list still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import java.util.List;

/**
 * Model: CertificateVkmsType
 */
public class CertificateVkmsType {

    private List<ServiceType> service = null;
    /**
     * Raw List with no element type checked at compile time. Callers must know what element type
     * was stored.
     */
    private List certificate = null;
    private List mSISDN = null;

    public List<ServiceType> getService() {
        return service;
    }

    public void setService(List<ServiceType> service) {
        this.service = service;
    }

    public boolean hasService() {
        return service != null;
    }

    public List getCertificate() {
        return certificate;
    }

    public void setCertificate(List certificate) {
        this.certificate = certificate;
    }

    public boolean hasCertificate() {
        return certificate != null;
    }

    public List getMSISDN() {
        return mSISDN;
    }

    public void setMSISDN(List mSISDN) {
        this.mSISDN = mSISDN;
    }

    public boolean hasMSISDN() {
        return mSISDN != null;
    }
}
