/*
 * Wraps an optional list of SettingDataType entries. The setter stores the caller's list reference
 * as given, and hasSettingData is false only while it is null, so an empty list still counts as
 * set.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.List;

/**
 * Model: SettingDataListType
 */
public class SettingDataListType {

    private List<SettingDataType> settingData = null;

    public List<SettingDataType> getSettingData() {
        return settingData;
    }

    public void setSettingData(List<SettingDataType> settingData) {
        this.settingData = settingData;
    }

    public boolean hasSettingData() {
        return settingData != null;
    }
}
