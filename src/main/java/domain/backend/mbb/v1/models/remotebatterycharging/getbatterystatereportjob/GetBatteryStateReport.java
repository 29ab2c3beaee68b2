package domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob;

/**
 * Model: GetBatteryStateReport
 */
public class GetBatteryStateReport {
}
