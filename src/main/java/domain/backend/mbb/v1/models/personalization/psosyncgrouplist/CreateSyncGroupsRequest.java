/*
 * Request model wrapping one SyncGroupListType of SyncGroupType entries. Its schema name string
 * equals the field name "syncGroupList".
 */
package domain.backend.mbb.v1.models.personalization.psosyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

/**
 * Model: CreateSyncGroupsRequest
 */
public class CreateSyncGroupsRequest {

    private SyncGroupListType syncGroupList = null;

    public SyncGroupListType getSyncGroupList() {
        return syncGroupList;
    }

    public void setSyncGroupList(SyncGroupListType syncGroupList) {
        this.syncGroupList = syncGroupList;
    }

    public boolean hasSyncGroupList() {
        return syncGroupList != null;
    }

    /**
     * Returns a constant literal, independent of the field's state.
     */
    public String getXSDschemaName() {
        return "syncGroupList";
    }
}
