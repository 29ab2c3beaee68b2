/*
 * Carries no data, and its schema-name lookup returns null.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

/**
 * Model: JobListFailRequest
 */
public class JobListFailRequest {

    public String getXSDschemaName() {
        return null;
    }
}
