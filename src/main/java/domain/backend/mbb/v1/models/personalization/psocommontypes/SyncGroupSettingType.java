/*
 * Pairs a setting id with a numeric data description, each optional and null until set.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

/**
 * Model: SyncGroupSettingType
 */
public class SyncGroupSettingType {

    private Long dataDescription = null;
    private Long settingId = null;

    /**
     * Unboxes the Long, so it throws NullPointerException while unset; getSettingId behaves the
     * same way.
     */
    public long getDataDescription() {
        return dataDescription;
    }

    public void setDataDescription(long dataDescription) {
        this.dataDescription = dataDescription;
    }

    public boolean hasDataDescription() {
        return dataDescription != null;
    }

    public long getSettingId() {
        return settingId;
    }

    public void setSettingId(long settingId) {
        this.settingId = settingId;
    }

    public boolean hasSettingId() {
        return settingId != null;
    }
}
