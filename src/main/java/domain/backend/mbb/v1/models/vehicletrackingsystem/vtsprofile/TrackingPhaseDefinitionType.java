/*
 * Holds one tracking phase's interval and duration as nullable Longs. The getters unbox to long,
 * so reading a value that was never set throws NullPointerException. Each has method reports
 * whether the matching setter has run.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: TrackingPhaseDefinitionType
 */
public class TrackingPhaseDefinitionType {

    private Long interval = null;
    private Long duration = null;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean hasInterval() {
        return interval != null;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }
}
