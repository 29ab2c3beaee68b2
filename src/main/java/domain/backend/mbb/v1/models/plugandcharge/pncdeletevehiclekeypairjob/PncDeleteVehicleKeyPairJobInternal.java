/*
 * Wraps one PncDeleteVehicleKeyPairJobType. Until the setter runs, the getter returns null and the
 * has method returns false. Unlike the request and response wrappers, it has no schema name
 * method.
 */
package domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob;

/**
 * Model: PncDeleteVehicleKeyPairJobInternal
 */
public class PncDeleteVehicleKeyPairJobInternal {

    private PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob = null;

    public PncDeleteVehicleKeyPairJobType getPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob;
    }

    public void setPncDeleteVehicleKeyPairJob(PncDeleteVehicleKeyPairJobType pncDeleteVehicleKeyPairJob) {
        this.pncDeleteVehicleKeyPairJob = pncDeleteVehicleKeyPairJob;
    }

    public boolean hasPncDeleteVehicleKeyPairJob() {
        return pncDeleteVehicleKeyPairJob != null;
    }
}
