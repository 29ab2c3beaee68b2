/*
 * Wraps one OnlineUpdateCancelJobType, which in turn wraps an onlineupdatejobtypes
 * CancelUpdateType, giving a two-level chain. hasOnlineUpdateCancelJob checks only the outer
 * level, not whether the inner cancel data is set.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatecanceljob.OnlineUpdateCancelJobType;

/**
 * Model: OnlineUpdateCancelJob
 */
public class OnlineUpdateCancelJob {

    private OnlineUpdateCancelJobType onlineUpdateCancelJob = null;

    public OnlineUpdateCancelJobType getOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob;
    }

    public void setOnlineUpdateCancelJob(OnlineUpdateCancelJobType onlineUpdateCancelJob) {
        this.onlineUpdateCancelJob = onlineUpdateCancelJob;
    }

    public boolean hasOnlineUpdateCancelJob() {
        return onlineUpdateCancelJob != null;
    }
}
