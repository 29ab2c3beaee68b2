/*
 * Empty request model; getXSDschemaName returns null rather than a field name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

/**
 * Model: SecurityPinAuthRequest
 */
public class SecurityPinAuthRequest {

    public String getXSDschemaName() {
        return null;
    }
}
