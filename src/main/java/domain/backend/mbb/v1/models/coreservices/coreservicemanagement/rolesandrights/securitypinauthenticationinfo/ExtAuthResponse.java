/*
 * Response wrapper holding one SecurityPinAuthInfoType from this same package. The field starts
 * null, and hasSecurityPinAuthenticationInfo only tests it for null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

/**
 * Model: ExtAuthResponse
 */
public class ExtAuthResponse {

    private SecurityPinAuthInfoType securityPinAuthenticationInfo = null;

    public SecurityPinAuthInfoType getSecurityPinAuthenticationInfo() {
        return securityPinAuthenticationInfo;
    }

    public void setSecurityPinAuthenticationInfo(SecurityPinAuthInfoType securityPinAuthenticationInfo) {
        this.securityPinAuthenticationInfo = securityPinAuthenticationInfo;
    }

    public boolean hasSecurityPinAuthenticationInfo() {
        return securityPinAuthenticationInfo != null;
    }

    /**
     * Returns the fixed string matching the field's name, whether or not the field has been set.
     */
    public String getXSDschemaName() {
        return "securityPinAuthenticationInfo";
    }
}
