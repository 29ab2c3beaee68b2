/*
 * Holds a security PIN transmission object and a security token string, each null until set. Each
 * has method reports only non-null, so an unset field and one set back to null look the same.
 * Unlike the same-named class in securitypinauthinfo, securityToken here is a single String.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

/**
 * Model: SecurityPinAuthInfoType
 */
public class SecurityPinAuthInfoType {

    private SecurityPinTransmissionType securityPinTransmission = null;
    private String securityToken = null;

    public SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(SecurityPinTransmissionType securityPinTransmission) {
        this.securityPinTransmission = securityPinTransmission;
    }

    public boolean hasSecurityPinTransmission() {
        return securityPinTransmission != null;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public boolean hasSecurityToken() {
        return securityToken != null;
    }
}
