/*
 * Holds a list of UserType entries and a flag for whether more online users are available, both
 * null until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import java.util.List;

/**
 * Model: UserListType
 */
public class UserListType {

    /**
     * An empty list still makes hasUser true; only null makes it false.
     */
    private List<UserType> user = null;
    private Boolean moreOnlineUsersAvailable = null;

    public List<UserType> getUser() {
        return user;
    }

    public void setUser(List<UserType> user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null;
    }

    /**
     * Unboxes the Boolean, so reading before setMoreOnlineUsersAvailable throws
     * NullPointerException; check hasMoreOnlineUsersAvailable first.
     */
    public boolean getMoreOnlineUsersAvailable() {
        return moreOnlineUsersAvailable;
    }

    public void setMoreOnlineUsersAvailable(boolean moreOnlineUsersAvailable) {
        this.moreOnlineUsersAvailable = moreOnlineUsersAvailable;
    }

    public boolean hasMoreOnlineUsersAvailable() {
        return moreOnlineUsersAvailable != null;
    }
}
