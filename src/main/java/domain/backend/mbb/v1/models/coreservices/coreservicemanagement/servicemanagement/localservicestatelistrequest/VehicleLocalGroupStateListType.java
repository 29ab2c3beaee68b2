/*
 * Wraps the list of group entries. hasGroup is true for any non-null list, including an empty one,
 * and the list itself is shared with the caller.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import java.util.List;

/**
 * Model: VehicleLocalGroupStateListType
 */
public class VehicleLocalGroupStateListType {

    private List<GroupType> group = null;

    public List<GroupType> getGroup() {
        return group;
    }

    public void setGroup(List<GroupType> group) {
        this.group = group;
    }

    public boolean hasGroup() {
        return group != null;
    }
}
