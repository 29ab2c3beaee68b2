/*
 * Response wrapper around one SecurityPinAuthInfoType from this package, which is null until
 * setSecurityPinAuthInfo runs.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

/**
 * Model: SecurityPinAuthResponse
 */
public class SecurityPinAuthResponse {

    private SecurityPinAuthInfoType securityPinAuthInfo = null;

    public SecurityPinAuthInfoType getSecurityPinAuthInfo() {
        return securityPinAuthInfo;
    }

    public void setSecurityPinAuthInfo(SecurityPinAuthInfoType securityPinAuthInfo) {
        this.securityPinAuthInfo = securityPinAuthInfo;
    }

    public boolean hasSecurityPinAuthInfo() {
        return securityPinAuthInfo != null;
    }

    /**
     * Returns the fixed string that matches the field name, even when hasSecurityPinAuthInfo is
     * false.
     */
    public String getXSDschemaName() {
        return "securityPinAuthInfo";
    }
}
