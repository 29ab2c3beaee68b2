/*
 * Wraps one optional CertificateType, null until set, and names it with the constant schema name
 * "certificate", independent of the field's state.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;

/**
 * Model: RegisterAndPairingResponse
 */
public class RegisterAndPairingResponse {

    private CertificateType certificate = null;

    public CertificateType getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateType certificate) {
        this.certificate = certificate;
    }

    public boolean hasCertificate() {
        return certificate != null;
    }

    public String getXSDschemaName() {
        return "certificate";
    }
}
