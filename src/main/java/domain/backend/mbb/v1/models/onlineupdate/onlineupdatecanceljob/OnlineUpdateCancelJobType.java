/*
 * Wraps one CancelUpdateType from onlineupdatejobtypes, a different class from the update package
 * type of the same name. The field is null until set, and setting null makes hasCancelUpdate false
 * again.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.CancelUpdateType;

/**
 * Model: OnlineUpdateCancelJobType
 */
public class OnlineUpdateCancelJobType {

    private CancelUpdateType cancelUpdate = null;

    public CancelUpdateType getCancelUpdate() {
        return cancelUpdate;
    }

    public void setCancelUpdate(CancelUpdateType cancelUpdate) {
        this.cancelUpdate = cancelUpdate;
    }

    public boolean hasCancelUpdate() {
        return cancelUpdate != null;
    }
}
