/*
 * Response model wrapping one SyncGroupListType, the same list type the matching request uses. Its
 * schema name string equals the field name "extSyncGroupListResponse".
 */
package domain.backend.mbb.v1.models.personalization.psoextsyncgrouplistresponse;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;

/**
 * Model: ExtendSyncGroupsExpirationResponse
 */
public class ExtendSyncGroupsExpirationResponse {

    private SyncGroupListType extSyncGroupListResponse = null;

    public SyncGroupListType getExtSyncGroupListResponse() {
        return extSyncGroupListResponse;
    }

    public void setExtSyncGroupListResponse(SyncGroupListType extSyncGroupListResponse) {
        this.extSyncGroupListResponse = extSyncGroupListResponse;
    }

    public boolean hasExtSyncGroupListResponse() {
        return extSyncGroupListResponse != null;
    }

    /**
     * Returns a constant literal whether or not the list is set.
     */
    public String getXSDschemaName() {
        return "extSyncGroupListResponse";
    }
}
