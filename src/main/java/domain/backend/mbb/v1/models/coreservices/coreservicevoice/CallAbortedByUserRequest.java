/*
 * Wraps a CallAbortedByUserType payload: a call type, a timeout flag and a duration. It reports
 * the field name callAbortedByUserType as its schema name, and the payload is null until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;

/**
 * Model: CallAbortedByUserRequest
 */
public class CallAbortedByUserRequest {

    private CallAbortedByUserType callAbortedByUserType = null;

    public CallAbortedByUserType getCallAbortedByUserType() {
        return callAbortedByUserType;
    }

    public void setCallAbortedByUserType(CallAbortedByUserType callAbortedByUserType) {
        this.callAbortedByUserType = callAbortedByUserType;
    }

    public boolean hasCallAbortedByUserType() {
        return callAbortedByUserType != null;
    }

    public String getXSDschemaName() {
        return "callAbortedByUserType";
    }
}
