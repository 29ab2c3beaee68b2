/*
 * Collects one tracking sample: clamp state, engine status, location, a PearlChain, a UTC time and
 * a speed, each optional and null until set. Object fields are stored by reference, and the speed
 * is a boxed long read through a getter that unboxes it.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import java.util.Calendar;

/**
 * Model: VehicleTrackingReport
 */
public class VehicleTrackingReport {

    private ClampState clampState = null;
    private EngineStatus engineStatus = null;
    private Location location = null;
    private PearlChain pearlChain = null;
    /**
     * The Calendar is kept as passed, not copied, so a caller that later changes its own Calendar
     * also changes this report's time.
     */
    private Calendar utcTime = null;
    private Long speed = null;

    public ClampState getClampState() {
        return clampState;
    }

    public void setClampState(ClampState clampState) {
        this.clampState = clampState;
    }

    public boolean hasClampState() {
        return clampState != null;
    }

    public EngineStatus getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(EngineStatus engineStatus) {
        this.engineStatus = engineStatus;
    }

    public boolean hasEngineStatus() {
        return engineStatus != null;
    }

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
     * Throws NullPointerException when no speed was set, because the null Long is unboxed to long;
     * call hasSpeed first.
     */
    public long getSpeed() {
        return speed;
    }

    /**
     * The primitive parameter means the speed cannot be reset to absent once it is given.
     */
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public boolean hasSpeed() {
        return speed != null;
    }
}
