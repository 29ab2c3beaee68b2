/*
 * Request with no content; its schema name method returns null rather than an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset;

/**
 * Model: FactoryResetRequest
 */
public class FactoryResetRequest {

    public String getXSDschemaName() {
        return null;
    }
}
