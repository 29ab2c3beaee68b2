/*
 * Wraps a VehicleUsers holder under the element name vehicleUsers, the same name
 * ReadingVehicleUserListResponse uses; the field starts null and hasVehicleUsers reports whether
 * it was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

/**
 * Model: NominateThePrimaryUserResponse
 */
public class NominateThePrimaryUserResponse {

    private VehicleUsers vehicleUsers = null;

    public VehicleUsers getVehicleUsers() {
        return vehicleUsers;
    }

    public void setVehicleUsers(VehicleUsers vehicleUsers) {
        this.vehicleUsers = vehicleUsers;
    }

    public boolean hasVehicleUsers() {
        return vehicleUsers != null;
    }

    public String getXSDschemaName() {
        return "vehicleUsers";
    }
}
