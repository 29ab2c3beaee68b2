/*
 * Combines a raw List of tokens with a SecurityPinType imported from rolesandrightssecuritypin,
 * which holds a challenge and hash rather than the vector-and-spin form in the securitypin
 * package. Both fields start null, are set independently and each has a has check.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import java.util.List;

/**
 * Model: SecurityPinAuthenticationType
 */
public class SecurityPinAuthenticationType {

    /**
     * Raw List with no element type; the reference is stored and returned as given.
     */
    private List securityToken = null;
    private SecurityPinType securityPin = null;

    public List getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(List securityToken) {
        this.securityToken = securityToken;
    }

    public boolean hasSecurityToken() {
        return securityToken != null;
    }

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
