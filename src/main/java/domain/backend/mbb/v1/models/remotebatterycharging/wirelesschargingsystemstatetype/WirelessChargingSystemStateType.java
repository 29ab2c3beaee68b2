/*
 * Holds an optional modification reason, modification state and system state for a wireless
 * charging system. All three start null, getters return null when unset, and setters accept null
 * to clear a value.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;

/**
 * Model: WirelessChargingSystemStateType
 */
public class WirelessChargingSystemStateType {

    private ModificationReasonType modificationReason = null;
    private ModificationStateType modificationState = null;
    /**
     * Same SystemStateType that the start and set-settings jobs carry as their wireless charging
     * system state.
     */
    private SystemStateType systemState = null;

    public ModificationReasonType getModificationReason() {
        return modificationReason;
    }

    public void setModificationReason(ModificationReasonType modificationReason) {
        this.modificationReason = modificationReason;
    }

    public boolean hasModificationReason() {
        return modificationReason != null;
    }

    public ModificationStateType getModificationState() {
        return modificationState;
    }

    public void setModificationState(ModificationStateType modificationState) {
        this.modificationState = modificationState;
    }

    public boolean hasModificationState() {
        return modificationState != null;
    }

    public SystemStateType getSystemState() {
        return systemState;
    }

    public void setSystemState(SystemStateType systemState) {
        this.systemState = systemState;
    }

    public boolean hasSystemState() {
        return systemState != null;
    }
}
