/*
 * Bundles one push-notification message: a UTC time plus four typed string values for active
 * state, alarm reason, alarm state and restriction. Each field is optional, null until its setter
 * runs and cleared again by setting null; each has method checks only for null.
 * DWAPushNotificationRequest wraps one instance of this type.
 */
package domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification;

import java.util.Calendar;

/**
 * Model: DWAPushNotificationType
 */
public class DWAPushNotificationType {

    private Calendar utcTime = null;
    private DWAActiveStateType dwaActiveState = null;
    private DWAAlarmReasonType dwaAlarmReason = null;
    private DWAAlarmStateType dwaAlarmState = null;
    private DWARestrictionType dwaRestriction = null;

    /**
     * Returns the stored Calendar itself, so changes made to it by a caller change this
     * notification.
     */
    public Calendar getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(Calendar utcTime) {
        this.utcTime = utcTime;
    }

    public boolean hasUtcTime() {
        return utcTime != null;
    }

    /**
     * The value's text is reachable through toString, which may itself be null if fromString
     * received null.
     */
    public DWAActiveStateType getDwaActiveState() {
        return dwaActiveState;
    }

    public void setDwaActiveState(DWAActiveStateType dwaActiveState) {
        this.dwaActiveState = dwaActiveState;
    }

    public boolean hasDwaActiveState() {
        return dwaActiveState != null;
    }

    public DWAAlarmReasonType getDwaAlarmReason() {
        return dwaAlarmReason;
    }

    public void setDwaAlarmReason(DWAAlarmReasonType dwaAlarmReason) {
        this.dwaAlarmReason = dwaAlarmReason;
    }

    public boolean hasDwaAlarmReason() {
        return dwaAlarmReason != null;
    }

    public DWAAlarmStateType getDwaAlarmState() {
        return dwaAlarmState;
    }

    public void setDwaAlarmState(DWAAlarmStateType dwaAlarmState) {
        this.dwaAlarmState = dwaAlarmState;
    }

    public boolean hasDwaAlarmState() {
        return dwaAlarmState != null;
    }

    public DWARestrictionType getDwaRestriction() {
        return dwaRestriction;
    }

    public void setDwaRestriction(DWARestrictionType dwaRestriction) {
        this.dwaRestriction = dwaRestriction;
    }

    public boolean hasDwaRestriction() {
        return dwaRestriction != null;
    }
}
