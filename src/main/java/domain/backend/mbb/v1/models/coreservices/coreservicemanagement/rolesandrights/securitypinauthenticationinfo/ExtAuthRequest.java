/*
 * Empty request model whose only method, getXSDschemaName, always returns null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

/**
 * Model: ExtAuthRequest
 */
public class ExtAuthRequest {

    public String getXSDschemaName() {
        return null;
    }
}
