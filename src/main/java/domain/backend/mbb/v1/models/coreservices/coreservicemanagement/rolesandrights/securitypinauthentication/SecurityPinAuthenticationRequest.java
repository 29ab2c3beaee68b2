/*
 * Wraps one SecurityPinAuthenticationType under the element name securityPinAuthentication; the
 * inner object starts null and hasSecurityPinAuthentication reports whether it was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

/**
 * Model: SecurityPinAuthenticationRequest
 */
public class SecurityPinAuthenticationRequest {

    private SecurityPinAuthenticationType securityPinAuthentication = null;

    public SecurityPinAuthenticationType getSecurityPinAuthentication() {
        return securityPinAuthentication;
    }

    public void setSecurityPinAuthentication(SecurityPinAuthenticationType securityPinAuthentication) {
        this.securityPinAuthentication = securityPinAuthentication;
    }

    public boolean hasSecurityPinAuthentication() {
        return securityPinAuthentication != null;
    }

    /**
     * Constant, returned even when the inner object is absent.
     */
    public String getXSDschemaName() {
        return "securityPinAuthentication";
    }
}
