/*
 * Request wrapper holding one SecurityPinValidationType, null until set. getXSDschemaName returns
 * the constant matching that field's name whether or not the field is set, so presence must be
 * tested with hasSecurityPinValidation.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

/**
 * Model: CheckSecurityPinRequest
 */
public class CheckSecurityPinRequest {

    private SecurityPinValidationType securityPinValidation = null;

    public SecurityPinValidationType getSecurityPinValidation() {
        return securityPinValidation;
    }

    public void setSecurityPinValidation(SecurityPinValidationType securityPinValidation) {
        this.securityPinValidation = securityPinValidation;
    }

    public boolean hasSecurityPinValidation() {
        return securityPinValidation != null;
    }

    public String getXSDschemaName() {
        return "securityPinValidation";
    }
}
