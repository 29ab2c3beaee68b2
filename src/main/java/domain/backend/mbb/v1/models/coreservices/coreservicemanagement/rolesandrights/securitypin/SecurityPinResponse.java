/*
 * Wraps the SecurityPinType of this package, the form with initialization vector, spin and
 * version, under the element name securityPin; hasSecurityPin reports whether it was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin;

/**
 * Model: SecurityPinResponse
 */
public class SecurityPinResponse {

    private SecurityPinType securityPin = null;

    public SecurityPinType getSecurityPin() {
        return securityPin;
    }

    public void setSecurityPin(SecurityPinType securityPin) {
        this.securityPin = securityPin;
    }

    public boolean hasSecurityPin() {
        return securityPin != null;
    }

    public String getXSDschemaName() {
        return "securityPin";
    }
}
