/*
 * Response model wrapping one UserListType of user strings. Its schema name string equals the
 * field name "userList".
 */
package domain.backend.mbb.v1.models.personalization.psouserlist;

/**
 * Model: GetSubscriptionResponse
 */
public class GetSubscriptionResponse {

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

    /**
     * Returns a constant literal, set or not.
     */
    public String getXSDschemaName() {
        return "userList";
    }
}
