/*
 * Bean for a night-rate window made of start and end TimeOfDay values and an on/off flag, each
 * null until set, with has-methods testing for null.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;

/**
 * Model: NightRate
 */
public class NightRate {

    private TimeOfDay iCTEndTime = null;
    private TimeOfDay iCTStartTime = null;
    private Boolean activateNightRate = null;

    public TimeOfDay getICTEndTime() {
        return iCTEndTime;
    }

    public void setICTEndTime(TimeOfDay iCTEndTime) {
        this.iCTEndTime = iCTEndTime;
    }

    public boolean hasICTEndTime() {
        return iCTEndTime != null;
    }

    public TimeOfDay getICTStartTime() {
        return iCTStartTime;
    }

    public void setICTStartTime(TimeOfDay iCTStartTime) {
        this.iCTStartTime = iCTStartTime;
    }

    public boolean hasICTStartTime() {
        return iCTStartTime != null;
    }

    /**
     * Unboxes activateNightRate, so it throws NullPointerException if the flag was never set; call
     * hasActivateNightRate first, whereas the two time getters just return null.
     */
    public boolean getActivateNightRate() {
        return activateNightRate;
    }

    public void setActivateNightRate(boolean activateNightRate) {
        this.activateNightRate = activateNightRate;
    }

    public boolean hasActivateNightRate() {
        return activateNightRate != null;
    }
}
