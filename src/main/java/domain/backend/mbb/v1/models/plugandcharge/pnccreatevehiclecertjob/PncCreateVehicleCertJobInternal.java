/*
 * Holds one optional PncCreateVehicleCertJobType. Unlike the request and response wrappers, it has
 * no schema name method. hasPncCreateVehicleCertJob is false until a non-null job is set.
 */
package domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob;

/**
 * Model: PncCreateVehicleCertJobInternal
 */
public class PncCreateVehicleCertJobInternal {

    private PncCreateVehicleCertJobType pncCreateVehicleCertJob = null;

    public PncCreateVehicleCertJobType getPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob;
    }

    public void setPncCreateVehicleCertJob(PncCreateVehicleCertJobType pncCreateVehicleCertJob) {
        this.pncCreateVehicleCertJob = pncCreateVehicleCertJob;
    }

    public boolean hasPncCreateVehicleCertJob() {
        return pncCreateVehicleCertJob != null;
    }
}
