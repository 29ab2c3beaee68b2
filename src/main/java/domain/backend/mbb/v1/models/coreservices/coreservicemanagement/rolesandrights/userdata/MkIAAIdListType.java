/*
 * Holds a list of id strings. The setter keeps the caller's list reference, so later changes to
 * that list show here too.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata;

import java.util.List;

/**
 * Model: MkIAAIdListType
 */
public class MkIAAIdListType {

    private List<String> mkIAAId = null;

    public List<String> getMkIAAId() {
        return mkIAAId;
    }

    public void setMkIAAId(List<String> mkIAAId) {
        this.mkIAAId = mkIAAId;
    }

    public boolean hasMkIAAId() {
        return mkIAAId != null;
    }
}
