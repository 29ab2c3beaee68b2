/*
 * Wraps a raw List under the element name securityToken; the list is stored as given, starts null,
 * and hasSecurityToken is true for any set list, including an empty one.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken;

import java.util.List;

/**
 * Model: SecurityTokenResponse
 */
public class SecurityTokenResponse {

    private List securityToken = null;

    public List getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(List securityToken) {
        this.securityToken = securityToken;
    }

    public boolean hasSecurityToken() {
        return securityToken != null;
    }

    public String getXSDschemaName() {
        return "securityToken";
    }
}
