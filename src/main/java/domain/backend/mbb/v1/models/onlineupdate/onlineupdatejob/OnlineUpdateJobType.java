/*
 * Wraps one UpdateType from onlineupdatejobtypes. The reference is stored as given, and hasUpdate
 * is false until a non-null value is set.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.UpdateType;

/**
 * Model: OnlineUpdateJobType
 */
public class OnlineUpdateJobType {

    private UpdateType update = null;

    public UpdateType getUpdate() {
        return update;
    }

    public void setUpdate(UpdateType update) {
        this.update = update;
    }

    public boolean hasUpdate() {
        return update != null;
    }
}
