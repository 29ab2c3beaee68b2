/*
 * Groups three optional values that describe a charge mode selection: the selected state, a
 * modification reason and a modification state. Each is a separate nullable reference with its own
 * has check, and nothing ties them together. For example, a modification state can be set while
 * the selection state is still null.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;

/**
 * Model: ChargeModeSelectionType
 */
public class ChargeModeSelectionType {

    /**
     * This is the chargingstatereportrequest package's state class, not the one in
     * chargingmodeselectionjob. Values must be rebuilt with this class's fromString to move
     * between the two.
     */
    private ChargingModeSelectionStateType chargingModeSelectionState = null;
    /**
     * The reason and state types both come from the wirelesschargingmodificationtypes package.
     */
    private ModificationReasonType modificationReason = null;
    private ModificationStateType modificationState = null;

    public ChargingModeSelectionStateType getChargingModeSelectionState() {
        return chargingModeSelectionState;
    }

    public void setChargingModeSelectionState(ChargingModeSelectionStateType chargingModeSelectionState) {
        this.chargingModeSelectionState = chargingModeSelectionState;
    }

    public boolean hasChargingModeSelectionState() {
        return chargingModeSelectionState != null;
    }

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
}
