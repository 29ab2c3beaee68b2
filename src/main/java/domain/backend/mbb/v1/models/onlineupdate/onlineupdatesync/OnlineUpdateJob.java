/*
 * Wraps one OnlineUpdateJobType, which holds an UpdateType. hasOnlineUpdateJob checks only this
 * outer reference, so the inner update may still be null.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejob.OnlineUpdateJobType;

/**
 * Model: OnlineUpdateJob
 */
public class OnlineUpdateJob {

    private OnlineUpdateJobType onlineUpdateJob = null;

    public OnlineUpdateJobType getOnlineUpdateJob() {
        return onlineUpdateJob;
    }

    public void setOnlineUpdateJob(OnlineUpdateJobType onlineUpdateJob) {
        this.onlineUpdateJob = onlineUpdateJob;
    }

    public boolean hasOnlineUpdateJob() {
        return onlineUpdateJob != null;
    }
}
