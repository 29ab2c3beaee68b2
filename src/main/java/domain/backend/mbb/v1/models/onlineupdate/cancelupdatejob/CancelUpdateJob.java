/*
 * Wraps one CancelUpdateType from the update package, not the same-named class in
 * onlineupdatejobtypes. The field stays null, and hasCancelUpdate false, until it is set.
 */
package domain.backend.mbb.v1.models.onlineupdate.cancelupdatejob;

import domain.backend.mbb.v1.models.onlineupdate.update.CancelUpdateType;

/**
 * Model: CancelUpdateJob
 */
public class CancelUpdateJob {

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
