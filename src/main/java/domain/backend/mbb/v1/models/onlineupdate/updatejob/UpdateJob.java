/*
 * Wraps a single UpdateType so an update can be passed as one job; update stays null until
 * setUpdate is called, which hasUpdate reports.
 */
package domain.backend.mbb.v1.models.onlineupdate.updatejob;

import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;

/**
 * Model: UpdateJob
 */
public class UpdateJob {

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
