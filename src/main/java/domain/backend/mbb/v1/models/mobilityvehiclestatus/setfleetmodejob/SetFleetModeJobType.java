/*
 * Wraps a single optional fleet-mode status, the same status type the acknowledgement request
 * uses; getStatus returns null when unset, so test hasStatus before reading.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;

/**
 * Model: SetFleetModeJobType
 */
public class SetFleetModeJobType {

    private SetFleetModeStatusType status = null;

    public SetFleetModeStatusType getStatus() {
        return status;
    }

    public void setStatus(SetFleetModeStatusType status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return status != null;
    }
}
