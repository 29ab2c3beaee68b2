/*
 * Carries a set of optional vehicle status readings, each stored in a field that starts null so
 * that a reading not reported differs from zero or false. Every reading has a getter, a setter and
 * a has-check, and callers test the has-check before reading. The two per-source range fields hold
 * RangeType objects, while the other fields hold boxed longs and booleans.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Model: VehicleStatusChange
 */
public class VehicleStatusChange {

    /**
     * The Long and Boolean fields stay null until their setter runs. Their setters take primitives
     * and so cannot put null back, which means a has-check that has turned true stays true for the
     * life of the object.
     */
    private Long cruisingRangeCombined = null;
    private RangeType cruisingRangeFirst = null;
    private RangeType cruisingRangeSecond = null;
    private Long bEM = null;
    private Long currentSpeed = null;
    private Long fuelLevel = null;
    private Boolean fuelLevelCalculated = null;
    private Long gasLevel = null;
    private Boolean parkingBrake = null;
    private Long sOC = null;

    /**
     * Returns a primitive long by unboxing the field, so calling this before
     * setCruisingRangeCombined throws NullPointerException; check hasCruisingRangeCombined first.
     * The same applies to every long and boolean getter below.
     */
    public long getCruisingRangeCombined() {
        return cruisingRangeCombined;
    }

    public void setCruisingRangeCombined(long cruisingRangeCombined) {
        this.cruisingRangeCombined = cruisingRangeCombined;
    }

    public boolean hasCruisingRangeCombined() {
        return cruisingRangeCombined != null;
    }

    public RangeType getCruisingRangeFirst() {
        return cruisingRangeFirst;
    }

    /**
     * Object-typed setters accept null, which clears the range and makes hasCruisingRangeFirst
     * false again.
     */
    public void setCruisingRangeFirst(RangeType cruisingRangeFirst) {
        this.cruisingRangeFirst = cruisingRangeFirst;
    }

    public boolean hasCruisingRangeFirst() {
        return cruisingRangeFirst != null;
    }

    public RangeType getCruisingRangeSecond() {
        return cruisingRangeSecond;
    }

    public void setCruisingRangeSecond(RangeType cruisingRangeSecond) {
        this.cruisingRangeSecond = cruisingRangeSecond;
    }

    public boolean hasCruisingRangeSecond() {
        return cruisingRangeSecond != null;
    }

    public long getBEM() {
        return bEM;
    }

    public void setBEM(long bEM) {
        this.bEM = bEM;
    }

    public boolean hasBEM() {
        return bEM != null;
    }

    public long getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(long currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public boolean hasCurrentSpeed() {
        return currentSpeed != null;
    }

    public long getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(long fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public boolean hasFuelLevel() {
        return fuelLevel != null;
    }

    /**
     * Unboxes a Boolean, so when the flag is unset this throws instead of returning false, and an
     * absent flag is never read as false.
     */
    public boolean getFuelLevelCalculated() {
        return fuelLevelCalculated;
    }

    public void setFuelLevelCalculated(boolean fuelLevelCalculated) {
        this.fuelLevelCalculated = fuelLevelCalculated;
    }

    public boolean hasFuelLevelCalculated() {
        return fuelLevelCalculated != null;
    }

    public long getGasLevel() {
        return gasLevel;
    }

    public void setGasLevel(long gasLevel) {
        this.gasLevel = gasLevel;
    }

    public boolean hasGasLevel() {
        return gasLevel != null;
    }

    public boolean getParkingBrake() {
        return parkingBrake;
    }

    public void setParkingBrake(boolean parkingBrake) {
        this.parkingBrake = parkingBrake;
    }

    public boolean hasParkingBrake() {
        return parkingBrake != null;
    }

    public long getSOC() {
        return sOC;
    }

    public void setSOC(long sOC) {
        this.sOC = sOC;
    }

    public boolean hasSOC() {
        return sOC != null;
    }
}
