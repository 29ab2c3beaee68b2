/*
 * Describes one speed alert: its id and uuid, a speed limit in km/h, two debounce times and a
 * reporting schedule. Every field is nullable and starts unset. The Long fields are read through
 * primitive getters, so they must be set before they are read.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;

/**
 * Model: SpeedAlertDefinition
 */
public class SpeedAlertDefinition {

    /**
     * Keeps the caller's ServiceSchedule reference as passed to the setter.
     */
    private ServiceSchedule activeReportingSchedule = null;
    /**
     * Debounce times are stored as raw longs, with no unit conversion or range check here.
     */
    private Long debouncePostTime = null;
    private Long debouncePreTime = null;
    private Long speedAlertId = null;
    private Long speedLimitKmPerHour = null;
    private String uuid = null;

    public ServiceSchedule getActiveReportingSchedule() {
        return activeReportingSchedule;
    }

    public void setActiveReportingSchedule(ServiceSchedule activeReportingSchedule) {
        this.activeReportingSchedule = activeReportingSchedule;
    }

    public boolean hasActiveReportingSchedule() {
        return activeReportingSchedule != null;
    }

    public long getDebouncePostTime() {
        return debouncePostTime;
    }

    public void setDebouncePostTime(long debouncePostTime) {
        this.debouncePostTime = debouncePostTime;
    }

    public boolean hasDebouncePostTime() {
        return debouncePostTime != null;
    }

    public long getDebouncePreTime() {
        return debouncePreTime;
    }

    public void setDebouncePreTime(long debouncePreTime) {
        this.debouncePreTime = debouncePreTime;
    }

    public boolean hasDebouncePreTime() {
        return debouncePreTime != null;
    }

    /**
     * Unboxes the stored id. Reading it before setSpeedAlertId throws NullPointerException, so
     * test hasSpeedAlertId() first.
     */
    public long getSpeedAlertId() {
        return speedAlertId;
    }

    public void setSpeedAlertId(long speedAlertId) {
        this.speedAlertId = speedAlertId;
    }

    public boolean hasSpeedAlertId() {
        return speedAlertId != null;
    }

    public long getSpeedLimitKmPerHour() {
        return speedLimitKmPerHour;
    }

    /**
     * Accepts any long, including zero or negative values.
     */
    public void setSpeedLimitKmPerHour(long speedLimitKmPerHour) {
        this.speedLimitKmPerHour = speedLimitKmPerHour;
    }

    public boolean hasSpeedLimitKmPerHour() {
        return speedLimitKmPerHour != null;
    }

    /**
     * Returns null when the uuid is unset, unlike the long getters, which throw.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }
}
