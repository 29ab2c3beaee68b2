/*
 * Holds a battery state snapshot: a combined cruising range, two range entries, remaining charging
 * time, a remaining time tied to a target SOC, and the SOC value. The four numeric parts are boxed
 * Longs that start null. Their getters return a primitive long and so throw NullPointerException
 * when the value was never set, while the object-valued parts simply return null. The primitive
 * setters mean a numeric part, once set, can't be made absent again.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

/**
 * Model: BatteryStateReport
 */
public class BatteryStateReport {

    /**
     * There is no unit or range check; any long, including negatives, is stored as given.
     */
    private Long cruisingRangeCombined = null;
    private RangeType cruisingRangeFirst = null;
    private RangeType cruisingRangeSecond = null;
    private RemainingChargingTimeTargetSOC remainingChargingTimeTargetSOC = null;
    private Long remainingChargingTime = null;
    /**
     * The field is named sOC so that its accessors read getSOC, setSOC and hasSOC.
     */
    private Long sOC = null;

    /**
     * This throws NullPointerException if the field was never set; call hasCruisingRangeCombined
     * first. For example, a fresh report where only setSOC(80) was called gives hasSOC true and
     * hasCruisingRangeCombined false.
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

    public RemainingChargingTimeTargetSOC getRemainingChargingTimeTargetSOC() {
        return remainingChargingTimeTargetSOC;
    }

    public void setRemainingChargingTimeTargetSOC(RemainingChargingTimeTargetSOC remainingChargingTimeTargetSOC) {
        this.remainingChargingTimeTargetSOC = remainingChargingTimeTargetSOC;
    }

    public boolean hasRemainingChargingTimeTargetSOC() {
        return remainingChargingTimeTargetSOC != null;
    }

    /**
     * This unboxes like the other long getters, so call hasRemainingChargingTime first.
     */
    public long getRemainingChargingTime() {
        return remainingChargingTime;
    }

    public void setRemainingChargingTime(long remainingChargingTime) {
        this.remainingChargingTime = remainingChargingTime;
    }

    public boolean hasRemainingChargingTime() {
        return remainingChargingTime != null;
    }

    /**
     * This unboxes the stored Long, so call hasSOC first to avoid a NullPointerException.
     */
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
