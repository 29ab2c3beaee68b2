package domain.backend.mbb.v1.models.remotevehiclestatus.rvs;

/**
 * Model: SendVehicleStatus
 */
public class SendVehicleStatus {
}
