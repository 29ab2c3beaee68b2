/*
 * Holds an optional list of ZoneSettingType entries. The setter keeps the caller's list reference,
 * and hasZoneSetting tells a missing list (null) apart from an empty one.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

import java.util.List;

/**
 * Model: ZoneSettingsListType
 */
public class ZoneSettingsListType {

    private List<ZoneSettingType> zoneSetting = null;

    public List<ZoneSettingType> getZoneSetting() {
        return zoneSetting;
    }

    public void setZoneSetting(List<ZoneSettingType> zoneSetting) {
        this.zoneSetting = zoneSetting;
    }

    public boolean hasZoneSetting() {
        return zoneSetting != null;
    }
}
