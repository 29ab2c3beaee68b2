/*
 * Wrapper holding one UpdateVehicleUsersJob, which is an empty class with no fields. The only
 * information it carries is whether its field is set, as hasUpdateVehicleUsersJob reports.
 */
package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

/**
 * Model: MBBInternalUpdateVehicleUsersJob
 */
public class MBBInternalUpdateVehicleUsersJob {

    private UpdateVehicleUsersJob updateVehicleUsersJob = null;

    public UpdateVehicleUsersJob getUpdateVehicleUsersJob() {
        return updateVehicleUsersJob;
    }

    public void setUpdateVehicleUsersJob(UpdateVehicleUsersJob updateVehicleUsersJob) {
        this.updateVehicleUsersJob = updateVehicleUsersJob;
    }

    public boolean hasUpdateVehicleUsersJob() {
        return updateVehicleUsersJob != null;
    }
}
