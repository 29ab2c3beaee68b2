/*
 * Records a call type and a network error, both string-backed value objects that stay null until
 * set. Neither type overrides equals, so compare their toString results instead.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Model: CallAbortedByNetworkErrorType
 */
public class CallAbortedByNetworkErrorType {

    private CallType callType = null;
    private NetworkError networkError = null;

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public boolean hasCallType() {
        return callType != null;
    }

    public NetworkError getNetworkError() {
        return networkError;
    }

    public void setNetworkError(NetworkError networkError) {
        this.networkError = networkError;
    }

    public boolean hasNetworkError() {
        return networkError != null;
    }
}
