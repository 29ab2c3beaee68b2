/*
 * Holds three optional raw lists, certificate, challenge and eCFP, each null until its setter
 * stores the caller's reference unchanged. A has method returns true for any non-null list,
 * including an empty one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import java.util.List;

/**
 * Model: CAIRequest
 */
public class CAIRequest {

    /**
     * Raw lists carry no compile-time element type, so readers must cast elements themselves.
     */
    private List certificate = null;
    private List challenge = null;
    private List eCFP = null;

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

    public List getECFP() {
        return eCFP;
    }

    public void setECFP(List eCFP) {
        this.eCFP = eCFP;
    }

    public boolean hasECFP() {
        return eCFP != null;
    }
}
