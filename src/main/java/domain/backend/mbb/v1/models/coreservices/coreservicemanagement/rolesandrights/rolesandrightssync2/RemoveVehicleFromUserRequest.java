/*
 * Carries no fields; its schema name method returns null rather than an element name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

/**
 * Model: RemoveVehicleFromUserRequest
 */
public class RemoveVehicleFromUserRequest {

    public String getXSDschemaName() {
        return null;
    }
}
