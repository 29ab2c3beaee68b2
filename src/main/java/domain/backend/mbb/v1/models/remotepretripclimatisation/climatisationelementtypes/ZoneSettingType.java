/*
 * Pairs an optional enabled flag with an optional ElementPositionType for one zone; both start
 * null.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

/**
 * Model: ZoneSettingType
 */
public class ZoneSettingType {

    private Boolean isEnabled = null;
    private ElementPositionType position = null;

    /**
     * Unboxes isEnabled, which throws NullPointerException if setIsEnabled was never called; test
     * hasIsEnabled first.
     */
    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean hasIsEnabled() {
        return isEnabled != null;
    }

    public ElementPositionType getPosition() {
        return position;
    }

    public void setPosition(ElementPositionType position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }
}
