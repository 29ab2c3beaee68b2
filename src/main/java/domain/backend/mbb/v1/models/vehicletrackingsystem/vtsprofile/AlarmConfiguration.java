/*
 * Configures one alarm entry: an AlertType, an AlertReasonType and two flags, each null until set.
 * The type and reason getters return null when unset, but the two flag getters unbox their Boolean
 * and throw NullPointerException then, so check hasEnablesTracking and hasEnablesTheftDissuasion
 * first.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;

/**
 * Model: AlarmConfiguration
 */
public class AlarmConfiguration {

    private AlertType type = null;
    private Boolean enablesTracking = null;
    private AlertReasonType alarmReason = null;
    private Boolean enablesTheftDissuasion = null;

    public AlertType getType() {
        return type;
    }

    public void setType(AlertType type) {
        this.type = type;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean getEnablesTracking() {
        return enablesTracking;
    }

    /**
     * Accepts a primitive, so a flag once set cannot return to the unset state through this class.
     */
    public void setEnablesTracking(boolean enablesTracking) {
        this.enablesTracking = enablesTracking;
    }

    public boolean hasEnablesTracking() {
        return enablesTracking != null;
    }

    public AlertReasonType getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(AlertReasonType alarmReason) {
        this.alarmReason = alarmReason;
    }

    public boolean hasAlarmReason() {
        return alarmReason != null;
    }

    public boolean getEnablesTheftDissuasion() {
        return enablesTheftDissuasion;
    }

    public void setEnablesTheftDissuasion(boolean enablesTheftDissuasion) {
        this.enablesTheftDissuasion = enablesTheftDissuasion;
    }

    public boolean hasEnablesTheftDissuasion() {
        return enablesTheftDissuasion != null;
    }
}
