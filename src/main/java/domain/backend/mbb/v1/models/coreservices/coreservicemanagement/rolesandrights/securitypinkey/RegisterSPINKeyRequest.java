/*
 * Request wrapper holding a single SecurityPinKeyType. Unlike the field-less request models, its
 * getXSDschemaName returns a constant matching its field name, not null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

/**
 * Model: RegisterSPINKeyRequest
 */
public class RegisterSPINKeyRequest {

    private SecurityPinKeyType securityPinKey = null;

    public SecurityPinKeyType getSecurityPinKey() {
        return securityPinKey;
    }

    public void setSecurityPinKey(SecurityPinKeyType securityPinKey) {
        this.securityPinKey = securityPinKey;
    }

    public boolean hasSecurityPinKey() {
        return securityPinKey != null;
    }

    public String getXSDschemaName() {
        return "securityPinKey";
    }
}
