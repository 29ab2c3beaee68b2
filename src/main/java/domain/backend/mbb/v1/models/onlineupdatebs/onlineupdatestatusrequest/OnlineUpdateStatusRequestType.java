/*
 * Holds the list of StatusUpdate entries in a status request. The list is shared with the caller
 * rather than copied, and it is null until set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest;

import java.util.List;

/**
 * Model: OnlineUpdateStatusRequestType
 */
public class OnlineUpdateStatusRequestType {

    private List<StatusUpdate> statusUpdate = null;

    public List<StatusUpdate> getStatusUpdate() {
        return statusUpdate;
    }

    public void setStatusUpdate(List<StatusUpdate> statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    public boolean hasStatusUpdate() {
        return statusUpdate != null;
    }
}
