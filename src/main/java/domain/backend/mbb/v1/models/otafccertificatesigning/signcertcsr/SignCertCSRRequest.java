/*
 * Wraps one SignCertCSRType as the top-level certificate signing request. getXSDschemaName returns
 * an element name matching the field name.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr;

/**
 * Model: SignCertCSRRequest
 */
public class SignCertCSRRequest {

    private SignCertCSRType signCertCSR = null;

    public SignCertCSRType getSignCertCSR() {
        return signCertCSR;
    }

    public void setSignCertCSR(SignCertCSRType signCertCSR) {
        this.signCertCSR = signCertCSR;
    }

    public boolean hasSignCertCSR() {
        return signCertCSR != null;
    }

    public String getXSDschemaName() {
        return "signCertCSR";
    }
}
