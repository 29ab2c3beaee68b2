/*
 * Holds one setting entry: a factory-setting flag, a numeric setting id and a value list. Each
 * field stays null until its setter runs, and the matching has method reports whether it was set.
 */
package domain.backend.mbb.v1.models.personalization.psocommontypes;

import java.util.List;

/**
 * Model: SettingDataType
 */
public class SettingDataType {

    private Boolean isFactorySetting = null;
    private Long settingId = null;
    private List value = null;

    /**
     * Unboxes the Boolean field, so calling this before setIsFactorySetting throws
     * NullPointerException; check hasIsFactorySetting first.
     */
    public boolean getIsFactorySetting() {
        return isFactorySetting;
    }

    public void setIsFactorySetting(boolean isFactorySetting) {
        this.isFactorySetting = isFactorySetting;
    }

    public boolean hasIsFactorySetting() {
        return isFactorySetting != null;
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

    /**
     * Raw List: element types are not checked by the compiler, so readers must cast each element
     * themselves.
     */
    public List getValue() {
        return value;
    }

    public void setValue(List value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
