/*
 * Wraps one optional SetFleetModeAcknowledgeRequestType payload. It starts null, the setter
 * replaces or clears it, and the has-method reports whether the getter returns non-null. The class
 * also reports a fixed schema element name.
 */
package domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;

/**
 * Model: SetFleetModeAcknowledgeRequest
 */
public class SetFleetModeAcknowledgeRequest {

    private SetFleetModeAcknowledgeRequestType setFleetModeAcknowledgeRequest = null;

    public SetFleetModeAcknowledgeRequestType getSetFleetModeAcknowledgeRequest() {
        return setFleetModeAcknowledgeRequest;
    }

    public void setSetFleetModeAcknowledgeRequest(SetFleetModeAcknowledgeRequestType setFleetModeAcknowledgeRequest) {
        this.setFleetModeAcknowledgeRequest = setFleetModeAcknowledgeRequest;
    }

    public boolean hasSetFleetModeAcknowledgeRequest() {
        return setFleetModeAcknowledgeRequest != null;
    }

    /**
     * Independent of the payload; returns the constant in every state.
     */
    public String getXSDschemaName() {
        return "setFleetModeAcknowledgeRequest";
    }
}
