/*
 * Holds three lists for a certificate signing request: certificate, challenge and eCFP. Each is a
 * raw List whose element type this class does not fix. Each is stored by reference and stays null
 * until set.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr;

import java.util.List;

/**
 * Model: SignCertCSRType
 */
public class SignCertCSRType {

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

    /**
     * The accessors capitalise the E, as in getECFP, setECFP and hasECFP, while the field itself
     * is eCFP.
     */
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
