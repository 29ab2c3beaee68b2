/*
 * Wraps one PncSetStatusJobType. It is null until the setter runs, and the has method says which
 * case holds.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob;

/**
 * Model: PncSetStatusJobInternal
 */
public class PncSetStatusJobInternal {

    private PncSetStatusJobType pncSetStatusJob = null;

    public PncSetStatusJobType getPncSetStatusJob() {
        return pncSetStatusJob;
    }

    public void setPncSetStatusJob(PncSetStatusJobType pncSetStatusJob) {
        this.pncSetStatusJob = pncSetStatusJob;
    }

    public boolean hasPncSetStatusJob() {
        return pncSetStatusJob != null;
    }
}
