/*
 * Wraps one optional ChargingModeSelectionJobType. hasChargingModeSelectionJob is true only after
 * a non-null job is set, and passing null to the setter makes it false again.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob;

/**
 * Model: MbbInternalChargingModeSelectionJob
 */
public class MbbInternalChargingModeSelectionJob {

    private ChargingModeSelectionJobType chargingModeSelectionJob = null;

    public ChargingModeSelectionJobType getChargingModeSelectionJob() {
        return chargingModeSelectionJob;
    }

    public void setChargingModeSelectionJob(ChargingModeSelectionJobType chargingModeSelectionJob) {
        this.chargingModeSelectionJob = chargingModeSelectionJob;
    }

    public boolean hasChargingModeSelectionJob() {
        return chargingModeSelectionJob != null;
    }
}
