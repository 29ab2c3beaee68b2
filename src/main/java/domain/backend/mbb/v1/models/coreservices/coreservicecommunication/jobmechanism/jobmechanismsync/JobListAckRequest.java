/*
 * Wraps a single optional acknowledge element, which stays null until set and can be checked with
 * hasJobListAcknowledge, and pairs it with a fixed schema name.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;

/**
 * Model: JobListAckRequest
 */
public class JobListAckRequest {

    private JobListAcknowledgeType jobListAcknowledge = null;

    public JobListAcknowledgeType getJobListAcknowledge() {
        return jobListAcknowledge;
    }

    public void setJobListAcknowledge(JobListAcknowledgeType jobListAcknowledge) {
        this.jobListAcknowledge = jobListAcknowledge;
    }

    public boolean hasJobListAcknowledge() {
        return jobListAcknowledge != null;
    }

    /**
     * Returns the constant "jobListAcknowledge" whether or not the wrapped element is set.
     */
    public String getXSDschemaName() {
        return "jobListAcknowledge";
    }
}
