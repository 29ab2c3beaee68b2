/*
 * Holds one optional PncDeleteContractJobType. It has no schema name method, unlike the request
 * and response wrappers. hasPncDeleteContractJob turns true once a non-null job is set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob;

/**
 * Model: PncDeleteContractJobInternal
 */
public class PncDeleteContractJobInternal {

    private PncDeleteContractJobType pncDeleteContractJob = null;

    public PncDeleteContractJobType getPncDeleteContractJob() {
        return pncDeleteContractJob;
    }

    public void setPncDeleteContractJob(PncDeleteContractJobType pncDeleteContractJob) {
        this.pncDeleteContractJob = pncDeleteContractJob;
    }

    public boolean hasPncDeleteContractJob() {
        return pncDeleteContractJob != null;
    }
}
