/*
 * Reports basic vehicle state: two optional flags, clamp15Active and engineRunning, and two
 * optional readings, mileage and speed. All four are boxed and start null, and every getter
 * unboxes and throws NullPointerException when its value is unset.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Model: VehicleStateType
 */
public class VehicleStateType {

    private Boolean clamp15Active = null;
    private Boolean engineRunning = null;
    private Long mileage = null;
    private Long speed = null;

    /**
     * Returns a primitive boolean, so an unknown state cannot be read here. Use hasClamp15Active()
     * to tell unset from false.
     */
    public boolean getClamp15Active() {
        return clamp15Active;
    }

    public void setClamp15Active(boolean clamp15Active) {
        this.clamp15Active = clamp15Active;
    }

    public boolean hasClamp15Active() {
        return clamp15Active != null;
    }

    public boolean getEngineRunning() {
        return engineRunning;
    }

    public void setEngineRunning(boolean engineRunning) {
        this.engineRunning = engineRunning;
    }

    public boolean hasEngineRunning() {
        return engineRunning != null;
    }

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }

    public boolean hasMileage() {
        return mileage != null;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public boolean hasSpeed() {
        return speed != null;
    }
}
