/*
 * Pairs an optional active flag with an optional ElementPositionType for one zone; both fields
 * start null.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes;

/**
 * Model: ZoneStateType
 */
public class ZoneStateType {

    private Boolean isActive = null;
    private ElementPositionType position = null;

    /**
     * Unboxes isActive, so it throws NullPointerException until setIsActive has been called; check
     * hasIsActive first.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean hasIsActive() {
        return isActive != null;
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
