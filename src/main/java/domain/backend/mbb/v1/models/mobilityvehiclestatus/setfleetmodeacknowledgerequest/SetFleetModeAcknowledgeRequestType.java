/*
 * Carries one optional fleet-mode status for an acknowledgement, using the same status type as the
 * job model. Status stays null until setStatus is called, and hasStatus reports that.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;

/**
 * Model: SetFleetModeAcknowledgeRequestType
 */
public class SetFleetModeAcknowledgeRequestType {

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
