package domain.backend.mbb.v1.models.remotebatterycharging.resetremotebatterychargingtodefaultjob;

/**
 * Model: ResetRemoteBatteryChargingToDefault
 */
public class ResetRemoteBatteryChargingToDefault {
}
