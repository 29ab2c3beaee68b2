/*
 * Wraps a CallAbortedByNetworkErrorType, which pairs a CallType with a NetworkError. The schema
 * name it reports is exactly the field name, callAbortedByNetworkErrorType. The payload stays null
 * until set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice;

import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;

/**
 * Model: CallAbortedByNetworkErrorRequest
 */
public class CallAbortedByNetworkErrorRequest {

    private CallAbortedByNetworkErrorType callAbortedByNetworkErrorType = null;

    public CallAbortedByNetworkErrorType getCallAbortedByNetworkErrorType() {
        return callAbortedByNetworkErrorType;
    }

    public void setCallAbortedByNetworkErrorType(CallAbortedByNetworkErrorType callAbortedByNetworkErrorType) {
        this.callAbortedByNetworkErrorType = callAbortedByNetworkErrorType;
    }

    public boolean hasCallAbortedByNetworkErrorType() {
        return callAbortedByNetworkErrorType != null;
    }

    public String getXSDschemaName() {
        return "callAbortedByNetworkErrorType";
    }
}
