/*
 * Wraps an optional list of SyncGroupType entries, stored by reference. hasSyncGroup is true for
 * any non-null list, including an empty one.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.List;

/**
 * Model: SyncGroupListType
 */
public class SyncGroupListType {

    private List<SyncGroupType> syncGroup = null;

    public List<SyncGroupType> getSyncGroup() {
        return syncGroup;
    }

    public void setSyncGroup(List<SyncGroupType> syncGroup) {
        this.syncGroup = syncGroup;
    }

    public boolean hasSyncGroup() {
        return syncGroup != null;
    }
}
