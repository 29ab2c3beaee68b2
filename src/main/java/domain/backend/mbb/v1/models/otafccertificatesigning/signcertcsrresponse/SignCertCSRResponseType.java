/*
 * Holds the certificate and challenge lists of a signing response, the same pair as the request
 * side but without eCFP. Both are raw Lists stored by reference, and both are null until their
 * setters run.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse;

import java.util.List;

/**
 * Model: SignCertCSRResponseType
 */
public class SignCertCSRResponseType {

    private List certificate = null;
    private List challenge = null;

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
}
