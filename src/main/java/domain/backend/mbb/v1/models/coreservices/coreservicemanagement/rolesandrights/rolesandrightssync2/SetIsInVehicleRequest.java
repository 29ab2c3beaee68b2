/*
 * Request without fields; its schema name method returns null instead of a name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

/**
 * Model: SetIsInVehicleRequest
 */
public class SetIsInVehicleRequest {

    public String getXSDschemaName() {
        return null;
    }
}
