/*
 * Empty request model; its one method, getXSDschemaName, returns null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

/**
 * Model: GetVehicleUserRequest
 */
public class GetVehicleUserRequest {

    public String getXSDschemaName() {
        return null;
    }
}
