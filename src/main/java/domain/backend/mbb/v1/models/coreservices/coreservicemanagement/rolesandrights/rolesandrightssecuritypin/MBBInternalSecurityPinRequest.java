/*
 * Wraps the SecurityPinType of this package, a challenge plus a hash; it defines no schema name
 * method, and hasSecurityPin reports whether the value was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

/**
 * Model: MBBInternalSecurityPinRequest
 */
public class MBBInternalSecurityPinRequest {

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
}
