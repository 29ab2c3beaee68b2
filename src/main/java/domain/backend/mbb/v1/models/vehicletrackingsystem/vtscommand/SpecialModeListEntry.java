/*
 * Pairs a SpecialModeType with a duration; both are null until set, and getDuration unboxes, so it
 * throws NullPointerException unless hasDuration is true.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;

/**
 * Model: SpecialModeListEntry
 */
public class SpecialModeListEntry {

    private SpecialModeType mode = null;
    private Long duration = null;

    public SpecialModeType getMode() {
        return mode;
    }

    public void setMode(SpecialModeType mode) {
        this.mode = mode;
    }

    public boolean hasMode() {
        return mode != null;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Accepts a primitive, so the duration cannot be reset to absent once given.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }
}
