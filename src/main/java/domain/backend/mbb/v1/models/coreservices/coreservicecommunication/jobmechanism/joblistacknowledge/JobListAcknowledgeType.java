/*
 * Acknowledges a job list by its id and three separate error lists. The lists are a general list
 * of JobReceptionError and two lists split out for the serviceNotEnabledError and unknownJobError
 * kinds. Each field starts null, has a get, set and has trio, and keeps the reference it is given.
 * The has-methods only test for null, so an empty list still counts as present.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import java.util.List;

/**
 * Model: JobListAcknowledgeType
 */
public class JobListAcknowledgeType {

    /**
     * The three lists are independent fields; nothing here keeps them consistent with each other.
     */
    private List<JobReceptionError> jobReceptionError = null;
    private List<ServiceNotEnabledError> jobReceptionError_serviceNotEnabledError = null;
    private List<UnknownJobError> jobReceptionError_unknownJobError = null;
    /**
     * Boxed so that "no id set" is distinct from an id of zero.
     */
    private Long jobListId = null;

    public List<JobReceptionError> getJobReceptionError() {
        return jobReceptionError;
    }

    public void setJobReceptionError(List<JobReceptionError> jobReceptionError) {
        this.jobReceptionError = jobReceptionError;
    }

    public boolean hasJobReceptionError() {
        return jobReceptionError != null;
    }

    public List<ServiceNotEnabledError> getJobReceptionError_serviceNotEnabledError() {
        return jobReceptionError_serviceNotEnabledError;
    }

    public void setJobReceptionError_serviceNotEnabledError(List<ServiceNotEnabledError> jobReceptionError_serviceNotEnabledError) {
        this.jobReceptionError_serviceNotEnabledError = jobReceptionError_serviceNotEnabledError;
    }

    public boolean hasJobReceptionError_serviceNotEnabledError() {
        return jobReceptionError_serviceNotEnabledError != null;
    }

    public List<UnknownJobError> getJobReceptionError_unknownJobError() {
        return jobReceptionError_unknownJobError;
    }

    public void setJobReceptionError_unknownJobError(List<UnknownJobError> jobReceptionError_unknownJobError) {
        this.jobReceptionError_unknownJobError = jobReceptionError_unknownJobError;
    }

    public boolean hasJobReceptionError_unknownJobError() {
        return jobReceptionError_unknownJobError != null;
    }

    /**
     * Unboxes jobListId, so it throws NullPointerException before setJobListId is called; check
     * hasJobListId first.
     */
    public long getJobListId() {
        return jobListId;
    }

    /**
     * Once set, the id can be changed but not cleared, since the parameter is primitive.
     */
    public void setJobListId(long jobListId) {
        this.jobListId = jobListId;
    }

    public boolean hasJobListId() {
        return jobListId != null;
    }
}
