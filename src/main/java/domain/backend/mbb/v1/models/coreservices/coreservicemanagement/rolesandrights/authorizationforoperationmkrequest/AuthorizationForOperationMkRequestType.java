/*
 * Carries four optional values for an authorization-for-operation request: three strings and an
 * untyped list. Each field starts null and has a getter, a setter and a has check that reports
 * whether it is non-null, so callers can tell an absent value from a present one. No field depends
 * on another and no call order is required.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import java.util.List;

/**
 * Model: AuthorizationForOperationMkRequestType
 */
public class AuthorizationForOperationMkRequestType {

    private String diagnosisAddress = null;
    private String mbbUserId = null;
    private String mkIaaId = null;
    /**
     * Raw List with no element type, so readers must cast each element themselves; the reference
     * is stored and returned as given.
     */
    private List mkIaaIdSignatureProtocol = null;

    public String getDiagnosisAddress() {
        return diagnosisAddress;
    }

    public void setDiagnosisAddress(String diagnosisAddress) {
        this.diagnosisAddress = diagnosisAddress;
    }

    public boolean hasDiagnosisAddress() {
        return diagnosisAddress != null;
    }

    public String getMbbUserId() {
        return mbbUserId;
    }

    public void setMbbUserId(String mbbUserId) {
        this.mbbUserId = mbbUserId;
    }

    public boolean hasMbbUserId() {
        return mbbUserId != null;
    }

    public String getMkIaaId() {
        return mkIaaId;
    }

    public void setMkIaaId(String mkIaaId) {
        this.mkIaaId = mkIaaId;
    }

    public boolean hasMkIaaId() {
        return mkIaaId != null;
    }

    public List getMkIaaIdSignatureProtocol() {
        return mkIaaIdSignatureProtocol;
    }

    public void setMkIaaIdSignatureProtocol(List mkIaaIdSignatureProtocol) {
        this.mkIaaIdSignatureProtocol = mkIaaIdSignatureProtocol;
    }

    /**
     * Reports only whether a list is set; an empty list still counts as present.
     */
    public boolean hasMkIaaIdSignatureProtocol() {
        return mkIaaIdSignatureProtocol != null;
    }
}
