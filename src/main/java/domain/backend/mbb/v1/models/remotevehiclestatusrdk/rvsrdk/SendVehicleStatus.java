package domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk;

/**
 * Model: SendVehicleStatus
 */
public class SendVehicleStatus {
}
