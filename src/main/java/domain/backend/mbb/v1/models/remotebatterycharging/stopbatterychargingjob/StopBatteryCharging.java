package domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob;

/**
 * Model: StopBatteryCharging
 */
public class StopBatteryCharging {
}
