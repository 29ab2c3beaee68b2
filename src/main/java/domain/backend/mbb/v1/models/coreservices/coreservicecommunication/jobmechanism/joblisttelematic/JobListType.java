/*
 * Holds one job list as three optional values: the list of Job entries, a flag for whether more
 * jobs are pending, and a numeric list id. Each starts as null and becomes non-null only through
 * its setter. A matching has method reports whether that value was set.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import java.util.List;

/**
 * Model: JobListType
 */
public class JobListType {

    private List<Job> job = null;
    private Boolean additionalJobsPending = null;
    private Long jobListId = null;

    public List<Job> getJob() {
        return job;
    }

    public void setJob(List<Job> job) {
        this.job = job;
    }

    public boolean hasJob() {
        return job != null;
    }

    /**
     * Unboxes the stored Boolean, so calling this before setAdditionalJobsPending throws
     * NullPointerException; check hasAdditionalJobsPending first.
     */
    public boolean getAdditionalJobsPending() {
        return additionalJobsPending;
    }

    public void setAdditionalJobsPending(boolean additionalJobsPending) {
        this.additionalJobsPending = additionalJobsPending;
    }

    public boolean hasAdditionalJobsPending() {
        return additionalJobsPending != null;
    }

    /**
     * Unboxes the stored Long, so it throws NullPointerException while hasJobListId is false.
     */
    public long getJobListId() {
        return jobListId;
    }

    public void setJobListId(long jobListId) {
        this.jobListId = jobListId;
    }

    public boolean hasJobListId() {
        return jobListId != null;
    }
}
