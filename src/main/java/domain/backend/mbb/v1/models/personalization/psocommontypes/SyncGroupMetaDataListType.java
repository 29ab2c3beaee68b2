/*
 * Wraps an optional list of SyncGroupMetaDataType entries. The setter keeps the caller's list
 * reference, so later changes to that list show through the getter, and an empty list still counts
 * as present.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.List;

/**
 * Model: SyncGroupMetaDataListType
 */
public class SyncGroupMetaDataListType {

    private List<SyncGroupMetaDataType> syncGroupMetaData = null;

    public List<SyncGroupMetaDataType> getSyncGroupMetaData() {
        return syncGroupMetaData;
    }

    public void setSyncGroupMetaData(List<SyncGroupMetaDataType> syncGroupMetaData) {
        this.syncGroupMetaData = syncGroupMetaData;
    }

    public boolean hasSyncGroupMetaData() {
        return syncGroupMetaData != null;
    }
}
