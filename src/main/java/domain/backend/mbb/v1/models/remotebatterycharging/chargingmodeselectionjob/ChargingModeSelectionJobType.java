/*
 * Holds one optional charging mode selection state. The field starts null, and
 * hasChargingModeSelectionState stays false until a non-null state is set.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob;

/**
 * Model: ChargingModeSelectionJobType
 */
public class ChargingModeSelectionJobType {

    /**
     * Uses this package's own state class, which is distinct from the same-named class in
     * chargingstatereportrequest; the two can't be assigned to each other.
     */
    private ChargingModeSelectionStateType chargingModeSelectionState = null;

    public ChargingModeSelectionStateType getChargingModeSelectionState() {
        return chargingModeSelectionState;
    }

    public void setChargingModeSelectionState(ChargingModeSelectionStateType chargingModeSelectionState) {
        this.chargingModeSelectionState = chargingModeSelectionState;
    }

    public boolean hasChargingModeSelectionState() {
        return chargingModeSelectionState != null;
    }
}
