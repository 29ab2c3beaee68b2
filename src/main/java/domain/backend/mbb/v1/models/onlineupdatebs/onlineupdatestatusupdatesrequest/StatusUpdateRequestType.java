/*
 * Holds the list of StatusUpdate entries for a status updates request. The list is stored by
 * reference, not copied, and is null until set.
 */
package domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest;

import java.util.List;

/**
 * Model: StatusUpdateRequestType
 */
public class StatusUpdateRequestType {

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
