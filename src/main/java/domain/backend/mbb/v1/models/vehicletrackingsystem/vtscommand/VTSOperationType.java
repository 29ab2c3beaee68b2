/*
 * Bundles six optional operation parts: a signal change list, a close doors marker, engine lock
 * settings, speed degradation, tracking control and a system state value. Each field starts null
 * and its has method reports whether it was set; nothing here stops several being set at once or
 * requires any of them. All getters return object references, so an unset part reads as null
 * instead of throwing.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;

/**
 * Model: VTSOperationType
 */
public class VTSOperationType {

    private ChangeSystemSignalList changeSystemSignalList = null;
    /**
     * CloseDoorsType has no fields, so only whether it is set matters, which hasCloseDoors
     * reports.
     */
    private CloseDoorsType closeDoors = null;
    private EngineLockType engineLock = null;
    private SpeedDegradation speedDegradation = null;
    private TrackingControlType trackingControl = null;
    private SystemStateType setSystemState = null;

    public ChangeSystemSignalList getChangeSystemSignalList() {
        return changeSystemSignalList;
    }

    public void setChangeSystemSignalList(ChangeSystemSignalList changeSystemSignalList) {
        this.changeSystemSignalList = changeSystemSignalList;
    }

    public boolean hasChangeSystemSignalList() {
        return changeSystemSignalList != null;
    }

    public CloseDoorsType getCloseDoors() {
        return closeDoors;
    }

    public void setCloseDoors(CloseDoorsType closeDoors) {
        this.closeDoors = closeDoors;
    }

    public boolean hasCloseDoors() {
        return closeDoors != null;
    }

    public EngineLockType getEngineLock() {
        return engineLock;
    }

    public void setEngineLock(EngineLockType engineLock) {
        this.engineLock = engineLock;
    }

    public boolean hasEngineLock() {
        return engineLock != null;
    }

    public SpeedDegradation getSpeedDegradation() {
        return speedDegradation;
    }

    public void setSpeedDegradation(SpeedDegradation speedDegradation) {
        this.speedDegradation = speedDegradation;
    }

    public boolean hasSpeedDegradation() {
        return speedDegradation != null;
    }

    public TrackingControlType getTrackingControl() {
        return trackingControl;
    }

    public void setTrackingControl(TrackingControlType trackingControl) {
        this.trackingControl = trackingControl;
    }

    public boolean hasTrackingControl() {
        return trackingControl != null;
    }

    public SystemStateType getSetSystemState() {
        return setSystemState;
    }

    public void setSetSystemState(SystemStateType setSystemState) {
        this.setSystemState = setSystemState;
    }

    public boolean hasSetSystemState() {
        return setSystemState != null;
    }
}
