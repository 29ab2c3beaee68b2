/*
 * Holds three optional numeric settings for driver card checks, a block time, a check time and a
 * repeat counter, each a Long that is null until set.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile;

/**
 * Model: DriverCardParms
 */
public class DriverCardParms {

    private Long blockDriverCardTime = null;
    private Long drivercardCheckTime = null;
    private Long driverCardCheckRepeatCounter = null;

    /**
     * Unboxes the stored Long; like the other two getters here, it throws NullPointerException
     * when the value was never set.
     */
    public long getBlockDriverCardTime() {
        return blockDriverCardTime;
    }

    public void setBlockDriverCardTime(long blockDriverCardTime) {
        this.blockDriverCardTime = blockDriverCardTime;
    }

    public boolean hasBlockDriverCardTime() {
        return blockDriverCardTime != null;
    }

    public long getDrivercardCheckTime() {
        return drivercardCheckTime;
    }

    public void setDrivercardCheckTime(long drivercardCheckTime) {
        this.drivercardCheckTime = drivercardCheckTime;
    }

    public boolean hasDrivercardCheckTime() {
        return drivercardCheckTime != null;
    }

    public long getDriverCardCheckRepeatCounter() {
        return driverCardCheckRepeatCounter;
    }

    /**
     * No bounds are applied, so a zero or negative counter is stored unchanged.
     */
    public void setDriverCardCheckRepeatCounter(long driverCardCheckRepeatCounter) {
        this.driverCardCheckRepeatCounter = driverCardCheckRepeatCounter;
    }

    public boolean hasDriverCardCheckRepeatCounter() {
        return driverCardCheckRepeatCounter != null;
    }
}
