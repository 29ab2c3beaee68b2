/*
 * Holds three optional times, an intrusion alert guard time, an ignition alert guard time and an
 * arming duration, each a Long that is null until set; no units or ranges are fixed here.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: Timings
 */
public class Timings {

    private Long intrusionAlertGuardTime = null;
    private Long ignitionAlertGuardTime = null;
    private Long armingDuration = null;

    /**
     * Unboxes the stored Long and throws NullPointerException if unset; the other two getters
     * behave the same, so check the has methods first.
     */
    public long getIntrusionAlertGuardTime() {
        return intrusionAlertGuardTime;
    }

    public void setIntrusionAlertGuardTime(long intrusionAlertGuardTime) {
        this.intrusionAlertGuardTime = intrusionAlertGuardTime;
    }

    public boolean hasIntrusionAlertGuardTime() {
        return intrusionAlertGuardTime != null;
    }

    public long getIgnitionAlertGuardTime() {
        return ignitionAlertGuardTime;
    }

    public void setIgnitionAlertGuardTime(long ignitionAlertGuardTime) {
        this.ignitionAlertGuardTime = ignitionAlertGuardTime;
    }

    public boolean hasIgnitionAlertGuardTime() {
        return ignitionAlertGuardTime != null;
    }

    public long getArmingDuration() {
        return armingDuration;
    }

    public void setArmingDuration(long armingDuration) {
        this.armingDuration = armingDuration;
    }

    public boolean hasArmingDuration() {
        return armingDuration != null;
    }
}
