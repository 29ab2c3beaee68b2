package domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob;

/**
 * Model: TriggerMobileDeviceKeyVehicleStatusJobType
 */
public class TriggerMobileDeviceKeyVehicleStatusJobType {
}
