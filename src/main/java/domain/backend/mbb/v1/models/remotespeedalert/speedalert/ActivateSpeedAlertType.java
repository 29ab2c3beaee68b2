/*
 * Holds the settings for activating speed alerts: a list of alert definitions plus notification
 * flags and a UTC offset. Every field is nullable and starts unset, and the has-methods report
 * whether a value was set. Boolean and Long fields are returned as primitives, so their getters
 * throw NullPointerException if read before being set.
 */
package domain.backend.mbb.v1.models.remotespeedalert.speedalert;

import java.util.List;

/**
 * Model: ActivateSpeedAlertType
 */
public class ActivateSpeedAlertType {

    /**
     * The setter keeps the caller's list reference and the getter hands it back, so edits to that
     * list show through here. An empty list and null are different states for
     * hasSpeedAlertDefinition().
     */
    private List<SpeedAlertDefinition> speedAlertDefinition = null;
    /**
     * considerUtcOffset and utcOffset are stored independently; nothing here checks that an offset
     * is set when the flag is true.
     */
    private Boolean considerUtcOffset = null;
    private Boolean notifyOnEnd = null;
    private Boolean notifyOnStart = null;
    private Boolean sendDuration = null;
    private Boolean sendLocation = null;
    private Boolean sendSpeed = null;
    private Long utcOffset = null;

    public List<SpeedAlertDefinition> getSpeedAlertDefinition() {
        return speedAlertDefinition;
    }

    public void setSpeedAlertDefinition(List<SpeedAlertDefinition> speedAlertDefinition) {
        this.speedAlertDefinition = speedAlertDefinition;
    }

    public boolean hasSpeedAlertDefinition() {
        return speedAlertDefinition != null;
    }

    public boolean getConsiderUtcOffset() {
        return considerUtcOffset;
    }

    public void setConsiderUtcOffset(boolean considerUtcOffset) {
        this.considerUtcOffset = considerUtcOffset;
    }

    public boolean hasConsiderUtcOffset() {
        return considerUtcOffset != null;
    }

    public boolean getNotifyOnEnd() {
        return notifyOnEnd;
    }

    public void setNotifyOnEnd(boolean notifyOnEnd) {
        this.notifyOnEnd = notifyOnEnd;
    }

    public boolean hasNotifyOnEnd() {
        return notifyOnEnd != null;
    }

    public boolean getNotifyOnStart() {
        return notifyOnStart;
    }

    public void setNotifyOnStart(boolean notifyOnStart) {
        this.notifyOnStart = notifyOnStart;
    }

    public boolean hasNotifyOnStart() {
        return notifyOnStart != null;
    }

    public boolean getSendDuration() {
        return sendDuration;
    }

    public void setSendDuration(boolean sendDuration) {
        this.sendDuration = sendDuration;
    }

    public boolean hasSendDuration() {
        return sendDuration != null;
    }

    public boolean getSendLocation() {
        return sendLocation;
    }

    public void setSendLocation(boolean sendLocation) {
        this.sendLocation = sendLocation;
    }

    public boolean hasSendLocation() {
        return sendLocation != null;
    }

    public boolean getSendSpeed() {
        return sendSpeed;
    }

    public void setSendSpeed(boolean sendSpeed) {
        this.sendSpeed = sendSpeed;
    }

    public boolean hasSendSpeed() {
        return sendSpeed != null;
    }

    /**
     * Unboxes the stored Long. Call hasUtcOffset() first, because an unset offset throws
     * NullPointerException rather than returning 0.
     */
    public long getUtcOffset() {
        return utcOffset;
    }

    public void setUtcOffset(long utcOffset) {
        this.utcOffset = utcOffset;
    }

    public boolean hasUtcOffset() {
        return utcOffset != null;
    }
}
