/*
 * Holds one optional job id, kept as a boxed Long so that hasJobId can tell unset from zero.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

/**
 * Model: JobReceptionError
 */
public class JobReceptionError {

    private Long jobId = null;

    /**
     * Unboxes the id, so this throws NullPointerException when unset.
     */
    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public boolean hasJobId() {
        return jobId != null;
    }
}
