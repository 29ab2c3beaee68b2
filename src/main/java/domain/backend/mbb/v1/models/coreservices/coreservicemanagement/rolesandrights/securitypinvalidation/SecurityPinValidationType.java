/*
 * Holds a single PIN hash string. The class stores it as given and does no hashing, formatting or
 * validation of its own.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

/**
 * Model: SecurityPinValidationType
 */
public class SecurityPinValidationType {

    private String securityPinHash = null;

    public String getSecurityPinHash() {
        return securityPinHash;
    }

    public void setSecurityPinHash(String securityPinHash) {
        this.securityPinHash = securityPinHash;
    }

    public boolean hasSecurityPinHash() {
        return securityPinHash != null;
    }
}
