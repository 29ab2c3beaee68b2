package domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand;

/**
 * Model: ResetVtsDeviceType
 */
public class ResetVtsDeviceType {
}
