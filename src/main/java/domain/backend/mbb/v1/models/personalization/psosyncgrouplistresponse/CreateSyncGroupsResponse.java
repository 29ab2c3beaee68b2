/*
 * Response model wrapping one SyncGroupListType, the same list type the matching request uses. The
 * schema name it returns equals its field name "syncGroupListResponse".
 */
package domain.backend.mbb.v1.models.personalization.psosyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

/**
 * Model: CreateSyncGroupsResponse
 */
public class CreateSyncGroupsResponse {

    private SyncGroupListType syncGroupListResponse = null;

    public SyncGroupListType getSyncGroupListResponse() {
        return syncGroupListResponse;
    }

    public void setSyncGroupListResponse(SyncGroupListType syncGroupListResponse) {
        this.syncGroupListResponse = syncGroupListResponse;
    }

    public boolean hasSyncGroupListResponse() {
        return syncGroupListResponse != null;
    }

    /**
     * Returns a constant literal, even when the list is unset.
     */
    public String getXSDschemaName() {
        return "syncGroupListResponse";
    }
}
