/*
 * Groups the certificate data returned for a device into six optional values: a typed list of
 * ServiceType, four untyped lists and a numeric device id. Every field is null until its setter
 * runs, and each has method only tests for null. Setters keep the caller's list reference as
 * given, so later changes to that list show through the getters.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import java.util.List;

/**
 * Model: CertificateType
 */
public class CertificateType {

    private List<ServiceType> service = null;
    /**
     * A raw List, so the compiler checks no element type. Readers must cast elements to whatever
     * type the producer stored.
     */
    private List certificate = null;
    private List challenge = null;
    private List mSISDN = null;
    /**
     * Boxed so that the unset state can be told apart from zero; getProtocolDeviceId unboxes it
     * and throws NullPointerException while hasProtocolDeviceId is false.
     */
    private Long protocolDeviceId = null;
    private List sMSKey = null;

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

    public List getChallenge() {
        return challenge;
    }

    public void setChallenge(List challenge) {
        this.challenge = challenge;
    }

    public boolean hasChallenge() {
        return challenge != null;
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

    public long getProtocolDeviceId() {
        return protocolDeviceId;
    }

    /**
     * Takes a primitive, so this setter cannot return the field to null. Once it has been called,
     * hasProtocolDeviceId stays true.
     */
    public void setProtocolDeviceId(long protocolDeviceId) {
        this.protocolDeviceId = protocolDeviceId;
    }

    public boolean hasProtocolDeviceId() {
        return protocolDeviceId != null;
    }

    public List getSMSKey() {
        return sMSKey;
    }

    public void setSMSKey(List sMSKey) {
        this.sMSKey = sMSKey;
    }

    public boolean hasSMSKey() {
        return sMSKey != null;
    }
}
