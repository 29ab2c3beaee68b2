/*
 * Wraps an optional list of SyncGroupSettingType entries by reference. hasSyncGroupSetting checks
 * only for null, so an empty list reads as set.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.List;

/**
 * Model: SyncGroupSettingListType
 */
public class SyncGroupSettingListType {

    private List<SyncGroupSettingType> syncGroupSetting = null;

    public List<SyncGroupSettingType> getSyncGroupSetting() {
        return syncGroupSetting;
    }

    public void setSyncGroupSetting(List<SyncGroupSettingType> syncGroupSetting) {
        this.syncGroupSetting = syncGroupSetting;
    }

    public boolean hasSyncGroupSetting() {
        return syncGroupSetting != null;
    }
}
