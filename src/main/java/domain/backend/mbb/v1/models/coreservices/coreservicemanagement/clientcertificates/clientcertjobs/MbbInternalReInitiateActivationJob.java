/*
 * Wraps one optional ReInitiateActivationJob, null until set. hasReInitiateActivationJob is the
 * only presence check, and it tests that reference for null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

/**
 * Model: MbbInternalReInitiateActivationJob
 */
public class MbbInternalReInitiateActivationJob {

    private ReInitiateActivationJob reInitiateActivationJob = null;

    public ReInitiateActivationJob getReInitiateActivationJob() {
        return reInitiateActivationJob;
    }

    public void setReInitiateActivationJob(ReInitiateActivationJob reInitiateActivationJob) {
        this.reInitiateActivationJob = reInitiateActivationJob;
    }

    public boolean hasReInitiateActivationJob() {
        return reInitiateActivationJob != null;
    }
}
