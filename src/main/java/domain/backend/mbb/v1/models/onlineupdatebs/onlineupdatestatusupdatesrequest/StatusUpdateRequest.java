/*
 * Wraps one StatusUpdateRequestType as the top-level status updates payload. It pairs the payload
 * with the fixed element name from getXSDschemaName.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest;

/**
 * Model: StatusUpdateRequest
 */
public class StatusUpdateRequest {

    private StatusUpdateRequestType statusUpdates = null;

    public StatusUpdateRequestType getStatusUpdates() {
        return statusUpdates;
    }

    public void setStatusUpdates(StatusUpdateRequestType statusUpdates) {
        this.statusUpdates = statusUpdates;
    }

    public boolean hasStatusUpdates() {
        return statusUpdates != null;
    }

    public String getXSDschemaName() {
        return "statusUpdates";
    }
}
