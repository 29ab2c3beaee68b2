/*
 * Holds optional climatisation element settings: a zone settings list and two flags. Each is null
 * until set, and each has a has method to test presence before reading.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

/**
 * Model: ClimatisationElementSettingsType
 */
public class ClimatisationElementSettingsType {

    private ZoneSettingsListType zoneSettings = null;
    private Boolean isClimatisationAtUnlock = null;
    private Boolean isMirrorHeatingEnabled = null;

    public ZoneSettingsListType getZoneSettings() {
        return zoneSettings;
    }

    public void setZoneSettings(ZoneSettingsListType zoneSettings) {
        this.zoneSettings = zoneSettings;
    }

    public boolean hasZoneSettings() {
        return zoneSettings != null;
    }

    /**
     * Unboxes the stored Boolean, so calling it before setIsClimatisationAtUnlock throws
     * NullPointerException; check hasIsClimatisationAtUnlock first.
     */
    public boolean getIsClimatisationAtUnlock() {
        return isClimatisationAtUnlock;
    }

    /**
     * Takes a primitive, so this setter cannot put the flag back to unset; once it is called,
     * hasIsClimatisationAtUnlock stays true.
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
}
