/*
 * Settings model with two optional flags and an optional zone settings list, each null until set
 * and probed through its has-method. The flag getters return primitive booleans, so they may only
 * be called after the matching has-method returns true.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: ClimatisationElementSettingsType
 */
public class ClimatisationElementSettingsType {

    private Boolean isClimatisationAtUnlock = null;
    private Boolean isMirrorHeatingEnabled = null;
    private ZoneSettingsListType zoneSettingsList = null;

    /**
     * Auto-unboxing the Boolean throws NullPointerException when the flag was never set; the same
     * holds for getIsMirrorHeatingEnabled.
     */
    public boolean getIsClimatisationAtUnlock() {
        return isClimatisationAtUnlock;
    }

    /**
     * Primitive parameter: once set, the flag can no longer be returned to null.
     */
    public void setIsClimatisationAtUnlock(boolean isClimatisationAtUnlock) {
        this.isClimatisationAtUnlock = isClimatisationAtUnlock;
    }

    public boolean hasIsClimatisationAtUnlock() {
        return isClimatisationAtUnlock != null;
    }

    public boolean getIsMirrorHeatingEnabled() {
        return isMirrorHeatingEnabled;
    }

    public void setIsMirrorHeatingEnabled(boolean isMirrorHeatingEnabled) {
        this.isMirrorHeatingEnabled = isMirrorHeatingEnabled;
    }

    public boolean hasIsMirrorHeatingEnabled() {
        return isMirrorHeatingEnabled != null;
    }

    public ZoneSettingsListType getZoneSettingsList() {
        return zoneSettingsList;
    }

    public void setZoneSettingsList(ZoneSettingsListType zoneSettingsList) {
        this.zoneSettingsList = zoneSettingsList;
    }

    public boolean hasZoneSettingsList() {
        return zoneSettingsList != null;
    }
}
