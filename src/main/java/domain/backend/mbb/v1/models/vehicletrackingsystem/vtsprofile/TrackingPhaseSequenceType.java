/*
 * Wraps an ordered list of TrackingPhaseDefinitionType entries, null until set. The getter and
 * setter pass the same list reference through, so edits to a returned list show in this object.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

import java.util.List;

/**
 * Model: TrackingPhaseSequenceType
 */
public class TrackingPhaseSequenceType {

    private List<TrackingPhaseDefinitionType> trackingPhase = null;

    public List<TrackingPhaseDefinitionType> getTrackingPhase() {
        return trackingPhase;
    }

    public void setTrackingPhase(List<TrackingPhaseDefinitionType> trackingPhase) {
        this.trackingPhase = trackingPhase;
    }

    public boolean hasTrackingPhase() {
        return trackingPhase != null;
    }
}
