/*
 * Pairs the two parts of a call reply, a CallInfoType with the call details and a
 * CallcenterInfoType describing the center. Either may be absent, so readers should check
 * hasCallInfo and hasCallcenterInfo before dereferencing.
 */
package domain.backend.mbb.v1.models.infocall.infocallccsscallrequest;

/**
 * Model: CrqmResponseType
 */
public class CrqmResponseType {

    private CallInfoType callInfo = null;
    private CallcenterInfoType callcenterInfo = null;

    public CallInfoType getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(CallInfoType callInfo) {
        this.callInfo = callInfo;
    }

    public boolean hasCallInfo() {
        return callInfo != null;
    }

    public CallcenterInfoType getCallcenterInfo() {
        return callcenterInfo;
    }

    public void setCallcenterInfo(CallcenterInfoType callcenterInfo) {
        this.callcenterInfo = callcenterInfo;
    }

    public boolean hasCallcenterInfo() {
        return callcenterInfo != null;
    }
}
