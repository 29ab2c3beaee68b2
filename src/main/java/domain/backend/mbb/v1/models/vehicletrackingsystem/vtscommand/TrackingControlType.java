/*
 * Pairs a tracking phase number with a TrackingControlCommand, both null until set.
 * getTrackingPhase unboxes the stored Long, so it throws NullPointerException unless
 * hasTrackingPhase is true.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Model: TrackingControlType
 */
public class TrackingControlType {

    private Long trackingPhase = null;
    private TrackingControlCommand command = null;

    public long getTrackingPhase() {
        return trackingPhase;
    }

    public void setTrackingPhase(long trackingPhase) {
        this.trackingPhase = trackingPhase;
    }

    public boolean hasTrackingPhase() {
        return trackingPhase != null;
    }

    public TrackingControlCommand getCommand() {
        return command;
    }

    public void setCommand(TrackingControlCommand command) {
        this.command = command;
    }

    public boolean hasCommand() {
        return command != null;
    }
}
