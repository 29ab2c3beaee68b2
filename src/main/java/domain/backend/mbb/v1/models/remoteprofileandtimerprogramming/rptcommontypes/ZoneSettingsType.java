/*
 * Pairs an enabled flag with a position for one zone; both fields stay null until set.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes;

/**
 * Model: ZoneSettingsType
 */
public class ZoneSettingsType {

    private Boolean isEnabled = null;
    private PositionType position = null;

    /**
     * Unboxes isEnabled, so it throws NullPointerException unless hasIsEnabled() is true. Once the
     * flag is set, it cannot be reset to null.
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

    public PositionType getPosition() {
        return position;
    }

    public void setPosition(PositionType position) {
        this.position = position;
    }

    public boolean hasPosition() {
        return position != null;
    }
}
