/*
 * Returns call center details and call details as two optional nested objects, each checked with
 * its own has-method.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Model: CrqmResponseType
 */
public class CrqmResponseType {

    private CallCenterInfo callCenterInfo = null;
    private CallInfo callInfo = null;

    /**
     * May return null; call hasCallCenterInfo first, or the caller has to handle the null itself.
     */
    public CallCenterInfo getCallCenterInfo() {
        return callCenterInfo;
    }

    public void setCallCenterInfo(CallCenterInfo callCenterInfo) {
        this.callCenterInfo = callCenterInfo;
    }

    public boolean hasCallCenterInfo() {
        return callCenterInfo != null;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfo callInfo) {
        this.callInfo = callInfo;
    }

    public boolean hasCallInfo() {
        return callInfo != null;
    }
}
