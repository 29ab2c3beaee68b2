/*
 * Carries no fields; its schema name method returns null rather than an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

/**
 * Model: NominateThePrimaryUserRequest
 */
public class NominateThePrimaryUserRequest {

    public String getXSDschemaName() {
        return null;
    }
}
