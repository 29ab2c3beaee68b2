/*
 * Holds six optional readings for battery voltages, ranges and fuel level, each a nullable Long.
 * No value is derived from the others; rangeCombined is stored as given, not computed from
 * rangeConventional and rangeElectrical. Getters unbox, so reading any unset value throws
 * NullPointerException.
 */
package domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus;

/**
 * Model: ChargeAndRangeType
 */
public class ChargeAndRangeType {

    private Long highVoltBatteryVoltage = null;
    private Long lowVoltBatteryVoltage = null;
    private Long rangeConventional = null;
    private Long rangeElectrical = null;
    private Long rangeCombined = null;
    private Long fuelLevel = null;

    /**
     * For example, on a new instance hasHighVoltBatteryVoltage() is false and this call throws.
     * After setHighVoltBatteryVoltage(0), it returns 0 and the has method is true.
     */
    public long getHighVoltBatteryVoltage() {
        return highVoltBatteryVoltage;
    }

    /**
     * The primitive parameter means null cannot be passed, so this class offers no way to mark a
     * reading absent again once it is set.
     */
    public void setHighVoltBatteryVoltage(long highVoltBatteryVoltage) {
        this.highVoltBatteryVoltage = highVoltBatteryVoltage;
    }

    public boolean hasHighVoltBatteryVoltage() {
        return highVoltBatteryVoltage != null;
    }

    public long getLowVoltBatteryVoltage() {
        return lowVoltBatteryVoltage;
    }

    public void setLowVoltBatteryVoltage(long lowVoltBatteryVoltage) {
        this.lowVoltBatteryVoltage = lowVoltBatteryVoltage;
    }

    public boolean hasLowVoltBatteryVoltage() {
        return lowVoltBatteryVoltage != null;
    }

    public long getRangeConventional() {
        return rangeConventional;
    }

    public void setRangeConventional(long rangeConventional) {
        this.rangeConventional = rangeConventional;
    }

    public boolean hasRangeConventional() {
        return rangeConventional != null;
    }

    public long getRangeElectrical() {
        return rangeElectrical;
    }

    public void setRangeElectrical(long rangeElectrical) {
        this.rangeElectrical = rangeElectrical;
    }

    public boolean hasRangeElectrical() {
        return rangeElectrical != null;
    }

    public long getRangeCombined() {
        return rangeCombined;
    }

    public void setRangeCombined(long rangeCombined) {
        this.rangeCombined = rangeCombined;
    }

    public boolean hasRangeCombined() {
        return rangeCombined != null;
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
}
