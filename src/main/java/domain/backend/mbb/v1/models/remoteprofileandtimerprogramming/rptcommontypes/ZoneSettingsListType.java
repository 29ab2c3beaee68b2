/*
 * Holds one list of zone settings. The setter keeps the caller's list reference and the getter
 * returns it, so later changes to that list show through here.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

import java.util.List;

/**
 * Model: ZoneSettingsListType
 */
public class ZoneSettingsListType {

    private List<ZoneSettingsType> zoneSettings = null;

    public List<ZoneSettingsType> getZoneSettings() {
        return zoneSettings;
    }

    public void setZoneSettings(List<ZoneSettingsType> zoneSettings) {
        this.zoneSettings = zoneSettings;
    }

    public boolean hasZoneSettings() {
        return zoneSettings != null;
    }
}
