/*
 * Wraps one optional JobListType, which stays null until set, and reports the fixed schema name
 * "jobList".
 */
package domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;

/**
 * Model: JobListResponse
 */
public class JobListResponse {

    private JobListType jobList = null;

    public JobListType getJobList() {
        return jobList;
    }

    public void setJobList(JobListType jobList) {
        this.jobList = jobList;
    }

    public boolean hasJobList() {
        return jobList != null;
    }

    /**
     * Returns the same constant regardless of whether jobList is set.
     */
    public String getXSDschemaName() {
        return "jobList";
    }
}
