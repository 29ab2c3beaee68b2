/*
 * Response wrapper holding one UserListType. getXSDschemaName returns the constant "userList"
 * whether or not the field is set, and hasUserList tests it for null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist;

/**
 * Model: GetVehicleUserListResponse
 */
public class GetVehicleUserListResponse {

    private UserListType userList = null;

    public UserListType getUserList() {
        return userList;
    }

    public void setUserList(UserListType userList) {
        this.userList = userList;
    }

    public boolean hasUserList() {
        return userList != null;
    }

    public String getXSDschemaName() {
        return "userList";
    }
}
