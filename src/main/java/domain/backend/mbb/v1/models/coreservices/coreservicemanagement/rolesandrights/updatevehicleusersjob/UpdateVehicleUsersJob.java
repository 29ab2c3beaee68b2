package domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

/**
 * Model: UpdateVehicleUsersJob
 */
public class UpdateVehicleUsersJob {
}
