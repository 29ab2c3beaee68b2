/*
 * Groups three optional values describing a temporary deactivation: a modification reason, a
 * modification state and the deactivation state itself. Each starts null and has a getter, a
 * setter and a has-check. Because all three are reference types, getters return null rather than
 * throwing when unset, and setters accept null to clear a value. The field layout repeats
 * WirelessChargingSystemStateType, except that the third value is a TemporaryDeactivationStateType
 * rather than a SystemStateType.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;

/**
 * Model: TemporaryDeactivationType
 */
public class TemporaryDeactivationType {

    /**
     * Imported from the modification-types package, so these match the types
     * WirelessChargingSystemStateType uses.
     */
    private ModificationReasonType modificationReason = null;
    private ModificationStateType modificationState = null;
    private TemporaryDeactivationStateType temporaryDeactivationState = null;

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

    public TemporaryDeactivationStateType getTemporaryDeactivationState() {
        return temporaryDeactivationState;
    }

    public void setTemporaryDeactivationState(TemporaryDeactivationStateType temporaryDeactivationState) {
        this.temporaryDeactivationState = temporaryDeactivationState;
    }

    public boolean hasTemporaryDeactivationState() {
        return temporaryDeactivationState != null;
    }
}
