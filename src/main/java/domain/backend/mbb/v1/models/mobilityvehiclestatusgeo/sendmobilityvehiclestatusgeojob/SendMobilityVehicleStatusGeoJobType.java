package domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob;

/**
 * Model: SendMobilityVehicleStatusGeoJobType
 */
public class SendMobilityVehicleStatusGeoJobType {
}
