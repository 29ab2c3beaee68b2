/*
 * Holds two optional charging settings: a wireless charging system state object and a maximum
 * charge current number. They are tracked independently, so either can be present without the
 * other.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;

/**
 * Model: ChargingSettingsReport
 */
public class ChargingSettingsReport {

    /**
     * This is an object reference, so its getter just returns null when unset.
     */
    private WirelessChargingSystemStateType wirelessChargingSystemState = null;
    private Long chargeMaxCurrent = null;

    public WirelessChargingSystemStateType getWirelessChargingSystemState() {
        return wirelessChargingSystemState;
    }

    public void setWirelessChargingSystemState(WirelessChargingSystemStateType wirelessChargingSystemState) {
        this.wirelessChargingSystemState = wirelessChargingSystemState;
    }

    public boolean hasWirelessChargingSystemState() {
        return wirelessChargingSystemState != null;
    }

    /**
     * Unboxing throws NullPointerException when the current was never set, so call
     * hasChargeMaxCurrent first. The primitive setter also means the value can't be cleared once
     * set.
     */
    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
    }

    public boolean hasChargeMaxCurrent() {
        return chargeMaxCurrent != null;
    }
}
