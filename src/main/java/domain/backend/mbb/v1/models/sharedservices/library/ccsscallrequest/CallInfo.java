/*
 * Holds a call center phone number as one optional, unvalidated string.
 */
package domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest;

/**
 * Model: CallInfo
 */
public class CallInfo {

    private String callCenterPhoneNumber = null;

    public String getCallCenterPhoneNumber() {
        return callCenterPhoneNumber;
    }

    public void setCallCenterPhoneNumber(String callCenterPhoneNumber) {
        this.callCenterPhoneNumber = callCenterPhoneNumber;
    }

    /**
     * Returns true for any non-null number, including an empty string.
     */
    public boolean hasCallCenterPhoneNumber() {
        return callCenterPhoneNumber != null;
    }
}
