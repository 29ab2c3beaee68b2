/*
 * Request with no fields; getXSDschemaName returns null, not an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin;

/**
 * Model: GetSecurityPinRequest
 */
public class GetSecurityPinRequest {

    public String getXSDschemaName() {
        return null;
    }
}
