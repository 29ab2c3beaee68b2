/*
 * Response model wrapping one SyncGroupMetaDataListType, which in turn holds SyncGroupMetaDataType
 * entries. Its schema name string equals the field name "syncGroupMetaDataList".
 */
package domain.backend.mbb.v1.models.personalization.psosyncgroupmetadatalist;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;

/**
 * Model: GetSyncGroupMetaDataResponse
 */
public class GetSyncGroupMetaDataResponse {

    private SyncGroupMetaDataListType syncGroupMetaDataList = null;

    public SyncGroupMetaDataListType getSyncGroupMetaDataList() {
        return syncGroupMetaDataList;
    }

    public void setSyncGroupMetaDataList(SyncGroupMetaDataListType syncGroupMetaDataList) {
        this.syncGroupMetaDataList = syncGroupMetaDataList;
    }

    public boolean hasSyncGroupMetaDataList() {
        return syncGroupMetaDataList != null;
    }

    /**
     * Returns a constant literal whether or not the list is set.
     */
    public String getXSDschemaName() {
        return "syncGroupMetaDataList";
    }
}
