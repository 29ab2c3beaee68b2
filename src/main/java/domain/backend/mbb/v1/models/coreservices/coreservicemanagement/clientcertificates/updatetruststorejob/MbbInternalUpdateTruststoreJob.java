/*
 * Wraps one optional UpdateTruststoreJob, null until set. It has no schema-name method, unlike the
 * request and response wrappers.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

/**
 * Model: MbbInternalUpdateTruststoreJob
 */
public class MbbInternalUpdateTruststoreJob {

    private UpdateTruststoreJob updateTruststoreJob = null;

    public UpdateTruststoreJob getUpdateTruststoreJob() {
        return updateTruststoreJob;
    }

    public void setUpdateTruststoreJob(UpdateTruststoreJob updateTruststoreJob) {
        this.updateTruststoreJob = updateTruststoreJob;
    }

    public boolean hasUpdateTruststoreJob() {
        return updateTruststoreJob != null;
    }
}
