/*
 * Wraps an optional GetAllChargingReport, a class with no fields, so the only information it
 * carries is whether one is present, as hasGetAllChargingReport reports.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.getallchargingreportjob;

/**
 * Model: MbbInternalGetAllChargingReport
 */
public class MbbInternalGetAllChargingReport {

    private GetAllChargingReport getAllChargingReport = null;

    public GetAllChargingReport getGetAllChargingReport() {
        return getAllChargingReport;
    }

    public void setGetAllChargingReport(GetAllChargingReport getAllChargingReport) {
        this.getAllChargingReport = getAllChargingReport;
    }

    public boolean hasGetAllChargingReport() {
        return getAllChargingReport != null;
    }
}
