/*
 * Wraps one optional FodReportStateJobType, mirroring FodFetchFecJobInternal in shape, and offers
 * no schema-name method.
 */
package domain.backend.mbb.v1.models.functionondemand.fodreportstatejob;

/**
 * Model: FodReportStateJobInternal
 */
public class FodReportStateJobInternal {

    private FodReportStateJobType fodReportStateJob = null;

    public FodReportStateJobType getFodReportStateJob() {
        return fodReportStateJob;
    }

    public void setFodReportStateJob(FodReportStateJobType fodReportStateJob) {
        this.fodReportStateJob = fodReportStateJob;
    }

    /**
     * Reports only whether the wrapped job was set, not whether its service id was.
     */
    public boolean hasFodReportStateJob() {
        return fodReportStateJob != null;
    }
}
