/*
 * Records a call type, an automatic-abort-timeout flag and a call duration, all unset at first.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice;

/**
 * Model: CallAbortedByUserType
 */
public class CallAbortedByUserType {

    private CallType callType = null;
    private Boolean automaticAbortTimeout = null;
    private Long callDuration = null;

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public boolean hasCallType() {
        return callType != null;
    }

    /**
     * Unboxes the Boolean, so calling it before setAutomaticAbortTimeout throws
     * NullPointerException; hasAutomaticAbortTimeout guards against this.
     */
    public boolean getAutomaticAbortTimeout() {
        return automaticAbortTimeout;
    }

    public void setAutomaticAbortTimeout(boolean automaticAbortTimeout) {
        this.automaticAbortTimeout = automaticAbortTimeout;
    }

    public boolean hasAutomaticAbortTimeout() {
        return automaticAbortTimeout != null;
    }

    /**
     * The same unboxing rule applies to the Long duration; this class fixes no unit or range for
     * it.
     */
    public long getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public boolean hasCallDuration() {
        return callDuration != null;
    }
}
