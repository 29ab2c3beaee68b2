/*
 * Wraps an optional list of SyncGroupSettingsDataType entries, stored as given.
 * hasSyncGroupSettingsData is true for any non-null list, even an empty one, so callers needing
 * content must also check its size.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.List;

/**
 * Model: SyncGroupSettingsDataListType
 */
public class SyncGroupSettingsDataListType {

    private List<SyncGroupSettingsDataType> syncGroupSettingsData = null;

    public List<SyncGroupSettingsDataType> getSyncGroupSettingsData() {
        return syncGroupSettingsData;
    }

    public void setSyncGroupSettingsData(List<SyncGroupSettingsDataType> syncGroupSettingsData) {
        this.syncGroupSettingsData = syncGroupSettingsData;
    }

    public boolean hasSyncGroupSettingsData() {
        return syncGroupSettingsData != null;
    }
}
