/*
 * Wraps the same-named UpdateJob from the updatejob package. It is referenced by its fully
 * qualified name because this class shares the simple name UpdateJob.
 */
package domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync;

/**
 * Model: UpdateJob
 */
public class UpdateJob {

    private domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob updateJob = null;

    public domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob getUpdateJob() {
        return updateJob;
    }

    public void setUpdateJob(domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob updateJob) {
        this.updateJob = updateJob;
    }

    public boolean hasUpdateJob() {
        return updateJob != null;
    }
}
