/*
 * Pairs a list of security tokens with a transmission object imported from the
 * rolesandrightssecuritypintransmission package, not the same-named class in
 * securitypinauthenticationinfo. Both fields start null, and their has methods only test for null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import java.util.List;

/**
 * Model: SecurityPinAuthInfoType
 */
public class SecurityPinAuthInfoType {

    /**
     * Raw List, so the element type is unchecked at compile time and callers must cast each
     * element. An empty list still makes hasSecurityToken true.
     */
    private List securityToken = null;
    private SecurityPinTransmissionType securityPinTransmission = null;

    public List getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(List securityToken) {
        this.securityToken = securityToken;
    }

    public boolean hasSecurityToken() {
        return securityToken != null;
    }

    public SecurityPinTransmissionType getSecurityPinTransmission() {
        return securityPinTransmission;
    }

    public void setSecurityPinTransmission(SecurityPinTransmissionType securityPinTransmission) {
        this.securityPinTransmission = securityPinTransmission;
    }

    public boolean hasSecurityPinTransmission() {
        return securityPinTransmission != null;
    }
}
