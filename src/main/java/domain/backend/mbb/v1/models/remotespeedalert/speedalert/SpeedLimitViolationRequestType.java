/*
 * Describes one reported speed limit violation: where and when it happened, which alert it belongs
 * to, the limit, and how long and how fast the vehicle exceeded it. All fields are nullable and
 * start unset. Object fields return null when unset, while the Long fields are exposed as
 * primitives and throw NullPointerException if read before being set. Like SpeedAlertDefinition,
 * it carries both an alert id and a uuid alongside the limit.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import java.util.Calendar;

/**
 * Model: SpeedLimitViolationRequestType
 */
public class SpeedLimitViolationRequestType {

    private Location location = null;
    private PearlChain pearlChain = null;
    /**
     * State can only be built through State.fromString, which accepts any text, so any string can
     * appear here.
     */
    private State state = null;
    /**
     * The Calendar is stored by reference, so changing it after setTimestamp also changes this
     * request's timestamp.
     */
    private Calendar timestamp = null;
    private Long speedAlertID = null;
    private Long speedLimitKmPerHour = null;
    private String uuid = null;
    private Long violationDurationSeconds = null;
    private Long violationMaxSpeedKmPerHour = null;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public PearlChain getPearlChain() {
        return pearlChain;
    }

    public void setPearlChain(PearlChain pearlChain) {
        this.pearlChain = pearlChain;
    }

    public boolean hasPearlChain() {
        return pearlChain != null;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean hasState() {
        return state != null;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    /**
     * Unboxes the stored id and throws when hasSpeedAlertID() is false; note the field is spelled
     * speedAlertID here, not speedAlertId.
     */
    public long getSpeedAlertID() {
        return speedAlertID;
    }

    public void setSpeedAlertID(long speedAlertID) {
        this.speedAlertID = speedAlertID;
    }

    public boolean hasSpeedAlertID() {
        return speedAlertID != null;
    }

    public long getSpeedLimitKmPerHour() {
        return speedLimitKmPerHour;
    }

    public void setSpeedLimitKmPerHour(long speedLimitKmPerHour) {
        this.speedLimitKmPerHour = speedLimitKmPerHour;
    }

    public boolean hasSpeedLimitKmPerHour() {
        return speedLimitKmPerHour != null;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    /**
     * Reading this before setViolationDurationSeconds throws. A set value of 0 and an unset field
     * can be told apart only through hasViolationDurationSeconds().
     */
    public long getViolationDurationSeconds() {
        return violationDurationSeconds;
    }

    public void setViolationDurationSeconds(long violationDurationSeconds) {
        this.violationDurationSeconds = violationDurationSeconds;
    }

    public boolean hasViolationDurationSeconds() {
        return violationDurationSeconds != null;
    }

    public long getViolationMaxSpeedKmPerHour() {
        return violationMaxSpeedKmPerHour;
    }

    public void setViolationMaxSpeedKmPerHour(long violationMaxSpeedKmPerHour) {
        this.violationMaxSpeedKmPerHour = violationMaxSpeedKmPerHour;
    }

    public boolean hasViolationMaxSpeedKmPerHour() {
        return violationMaxSpeedKmPerHour != null;
    }
}
