/*
 * Empty request model whose single method, getXSDschemaName, returns null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist;

/**
 * Model: GetVehicleUserListRequest
 */
public class GetVehicleUserListRequest {

    public String getXSDschemaName() {
        return null;
    }
}
