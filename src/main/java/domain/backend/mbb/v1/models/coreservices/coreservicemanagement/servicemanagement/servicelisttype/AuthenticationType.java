/*
 * Pairs an authentication level with a scope string for one accepted authentication. Both are
 * optional and start null, and hasAuthLevel and hasScope tell whether each was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

/**
 * Model: AuthenticationType
 */
public class AuthenticationType {

    private AuthLevelType authLevel = null;
    private String scope = null;

    public AuthLevelType getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(AuthLevelType authLevel) {
        this.authLevel = authLevel;
    }

    public boolean hasAuthLevel() {
        return authLevel != null;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean hasScope() {
        return scope != null;
    }
}
