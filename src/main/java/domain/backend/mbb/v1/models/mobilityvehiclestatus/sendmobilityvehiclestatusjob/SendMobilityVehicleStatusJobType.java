package domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob;

/**
 * Model: SendMobilityVehicleStatusJobType
 */
public class SendMobilityVehicleStatusJobType {
}
