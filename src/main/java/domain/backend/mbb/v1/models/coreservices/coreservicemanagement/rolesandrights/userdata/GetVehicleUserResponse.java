/*
 * Response wrapper for one UserType. getXSDschemaName returns the constant "user" regardless of
 * state, and hasUser tests the field for null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

/**
 * Model: GetVehicleUserResponse
 */
public class GetVehicleUserResponse {

    private UserType user = null;

    public UserType getUser() {
        return user;
    }

    public void setUser(UserType user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null;
    }

    public String getXSDschemaName() {
        return "user";
    }
}
