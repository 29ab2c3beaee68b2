/*
 * Wraps an optional list of String user entries, stored by reference; an empty list still counts
 * as set.
 */
package domain.backend.mbb.v1.models.personalization.psouserlist;

import java.util.List;

/**
 * Model: UserListType
 */
public class UserListType {

    private List<String> user = null;

    public List<String> getUser() {
        return user;
    }

    public void setUser(List<String> user) {
        this.user = user;
    }

    public boolean hasUser() {
        return user != null;
    }
}
