/*
 * Holds three optional numeric settings, movementSpeedTreshold, autoZoneSize and
 * autoZoneThreshold, each a Long that stays null until set. No units or ranges are checked here;
 * any long, including zero or negative, is stored as given.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: AutoZoneParms
 */
public class AutoZoneParms {

    private Long movementSpeedTreshold = null;
    private Long autoZoneSize = null;
    private Long autoZoneThreshold = null;

    /**
     * Each getter in this class unboxes its Long and throws NullPointerException when unset, so
     * call the matching has method first.
     */
    public long getMovementSpeedTreshold() {
        return movementSpeedTreshold;
    }

    public void setMovementSpeedTreshold(long movementSpeedTreshold) {
        this.movementSpeedTreshold = movementSpeedTreshold;
    }

    public boolean hasMovementSpeedTreshold() {
        return movementSpeedTreshold != null;
    }

    public long getAutoZoneSize() {
        return autoZoneSize;
    }

    public void setAutoZoneSize(long autoZoneSize) {
        this.autoZoneSize = autoZoneSize;
    }

    public boolean hasAutoZoneSize() {
        return autoZoneSize != null;
    }

    public long getAutoZoneThreshold() {
        return autoZoneThreshold;
    }

    public void setAutoZoneThreshold(long autoZoneThreshold) {
        this.autoZoneThreshold = autoZoneThreshold;
    }

    public boolean hasAutoZoneThreshold() {
        return autoZoneThreshold != null;
    }
}
