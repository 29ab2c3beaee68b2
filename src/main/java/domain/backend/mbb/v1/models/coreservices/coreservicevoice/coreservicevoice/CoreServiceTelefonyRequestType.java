/*
 * Holds only a CallType, null until set, and serves as the payload of CoreServiceTelephonyRequest.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Model: CoreServiceTelefonyRequestType
 */
public class CoreServiceTelefonyRequestType {

    private CallType callType = null;

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public boolean hasCallType() {
        return callType != null;
    }
}
