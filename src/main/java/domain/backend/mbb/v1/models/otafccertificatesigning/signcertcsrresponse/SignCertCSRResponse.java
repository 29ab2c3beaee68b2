/*
 * Wraps one SignCertCSRResponseType as the top-level signing response. getXSDschemaName returns an
 * element name matching the field name.
 */
package domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse;

/**
 * Model: SignCertCSRResponse
 */
public class SignCertCSRResponse {

    private SignCertCSRResponseType signCertCSRResponse = null;

    public SignCertCSRResponseType getSignCertCSRResponse() {
        return signCertCSRResponse;
    }

    public void setSignCertCSRResponse(SignCertCSRResponseType signCertCSRResponse) {
        this.signCertCSRResponse = signCertCSRResponse;
    }

    public boolean hasSignCertCSRResponse() {
        return signCertCSRResponse != null;
    }

    public String getXSDschemaName() {
        return "signCertCSRResponse";
    }
}
