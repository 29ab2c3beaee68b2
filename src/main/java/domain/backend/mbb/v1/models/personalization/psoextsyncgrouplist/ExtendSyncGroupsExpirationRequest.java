/*
 * Request model wrapping one SyncGroupListType. Its schema name string equals the field name
 * "extSyncGroupList".
 */
package domain.backend.mbb.v1.models.personalization.psoextsyncgrouplist;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

/**
 * Model: ExtendSyncGroupsExpirationRequest
 */
public class ExtendSyncGroupsExpirationRequest {

    private SyncGroupListType extSyncGroupList = null;

    public SyncGroupListType getExtSyncGroupList() {
        return extSyncGroupList;
    }

    public void setExtSyncGroupList(SyncGroupListType extSyncGroupList) {
        this.extSyncGroupList = extSyncGroupList;
    }

    public boolean hasExtSyncGroupList() {
        return extSyncGroupList != null;
    }

    /**
     * Returns a fixed literal that does not depend on whether the list is set.
     */
    public String getXSDschemaName() {
        return "extSyncGroupList";
    }
}
