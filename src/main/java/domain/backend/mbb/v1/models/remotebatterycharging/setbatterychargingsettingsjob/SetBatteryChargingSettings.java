/*
 * Carries an optional maximum charge current and an optional wireless charging system state, the
 * same SystemStateType that WirelessChargingSystemStateType uses.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.setbatterychargingsettingsjob;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;

/**
 * Model: SetBatteryChargingSettings
 */
public class SetBatteryChargingSettings {

    private Long chargeMaxCurrent = null;
    private SystemStateType wirelessChargingSystemState = null;

    /**
     * Unboxes the Long, so it throws NullPointerException unless hasChargeMaxCurrent is true.
     */
    public long getChargeMaxCurrent() {
        return chargeMaxCurrent;
    }

    /**
     * The primitive parameter means the current can be set but never cleared back to absent.
     */
    public void setChargeMaxCurrent(long chargeMaxCurrent) {
        this.chargeMaxCurrent = chargeMaxCurrent;
    }

    public boolean hasChargeMaxCurrent() {
        return chargeMaxCurrent != null;
    }

    public SystemStateType getWirelessChargingSystemState() {
        return wirelessChargingSystemState;
    }

    public void setWirelessChargingSystemState(SystemStateType wirelessChargingSystemState) {
        this.wirelessChargingSystemState = wirelessChargingSystemState;
    }

    public boolean hasWirelessChargingSystemState() {
        return wirelessChargingSystemState != null;
    }
}
