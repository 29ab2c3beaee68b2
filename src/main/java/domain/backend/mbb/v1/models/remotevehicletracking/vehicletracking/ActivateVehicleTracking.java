/*
 * Describes a tracking job to start: its TrackingJobType, a TriggerMode, and optional mileage and
 * time triggers held as boxed longs. Nothing here checks which trigger fields a given mode needs,
 * so any combination can be set.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

/**
 * Model: ActivateVehicleTracking
 */
public class ActivateVehicleTracking {

    private TrackingJobType trackingJobType = null;
    private TriggerMode triggerMode = null;
    private Long triggerMileage = null;
    private Long triggerTime = null;

    public TrackingJobType getTrackingJobType() {
        return trackingJobType;
    }

    public void setTrackingJobType(TrackingJobType trackingJobType) {
        this.trackingJobType = trackingJobType;
    }

    public boolean hasTrackingJobType() {
        return trackingJobType != null;
    }

    public TriggerMode getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(TriggerMode triggerMode) {
        this.triggerMode = triggerMode;
    }

    public boolean hasTriggerMode() {
        return triggerMode != null;
    }

    /**
     * Unboxes the field, so this throws NullPointerException unless setTriggerMileage ran first;
     * getTriggerTime works the same way.
     */
    public long getTriggerMileage() {
        return triggerMileage;
    }

    /**
     * Because the parameter is a primitive, the mileage cannot be cleared back to null through
     * this class once it is set.
     */
    public void setTriggerMileage(long triggerMileage) {
        this.triggerMileage = triggerMileage;
    }

    public boolean hasTriggerMileage() {
        return triggerMileage != null;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public boolean hasTriggerTime() {
        return triggerTime != null;
    }
}
