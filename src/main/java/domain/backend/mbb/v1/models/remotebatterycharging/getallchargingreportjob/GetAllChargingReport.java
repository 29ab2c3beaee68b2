package domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob;

/**
 * Model: GetAllChargingReport
 */
public class GetAllChargingReport {
}
