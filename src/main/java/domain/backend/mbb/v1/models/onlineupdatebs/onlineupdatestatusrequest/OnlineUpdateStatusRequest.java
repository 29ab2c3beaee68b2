/*
 * Wraps one OnlineUpdateStatusRequestType as the top-level status request payload, with
 * hasOnlineUpdateStatusRequest showing whether one is set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

/**
 * Model: OnlineUpdateStatusRequest
 */
public class OnlineUpdateStatusRequest {

    private OnlineUpdateStatusRequestType onlineUpdateStatusRequest = null;

    public OnlineUpdateStatusRequestType getOnlineUpdateStatusRequest() {
        return onlineUpdateStatusRequest;
    }

    public void setOnlineUpdateStatusRequest(OnlineUpdateStatusRequestType onlineUpdateStatusRequest) {
        this.onlineUpdateStatusRequest = onlineUpdateStatusRequest;
    }

    public boolean hasOnlineUpdateStatusRequest() {
        return onlineUpdateStatusRequest != null;
    }

    /**
     * Returns a constant element name that matches the wrapped field's name; it does not depend on
     * whether the payload is set.
     */
    public String getXSDschemaName() {
        return "onlineUpdateStatusRequest";
    }
}
