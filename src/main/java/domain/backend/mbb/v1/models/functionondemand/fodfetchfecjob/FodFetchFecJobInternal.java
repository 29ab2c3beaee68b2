/*
 * Wraps one optional FodFetchFecJobType; unlike the response wrappers here, it has no
 * getXSDschemaName method.
 */
package domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob;

/**
 * Model: FodFetchFecJobInternal
 */
public class FodFetchFecJobInternal {

    private FodFetchFecJobType fodFetchFecJob = null;

    public FodFetchFecJobType getFodFetchFecJob() {
        return fodFetchFecJob;
    }

    public void setFodFetchFecJob(FodFetchFecJobType fodFetchFecJob) {
        this.fodFetchFecJob = fodFetchFecJob;
    }

    /**
     * Tests only for null.
     */
    public boolean hasFodFetchFecJob() {
        return fodFetchFecJob != null;
    }
}
