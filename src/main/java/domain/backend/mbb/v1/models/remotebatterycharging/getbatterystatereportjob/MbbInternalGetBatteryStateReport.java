/*
 * Wraps an optional GetBatteryStateReport, a class with no fields, so the only information it
 * carries is whether one is present, as hasGetBatteryStateReport reports.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob;

/**
 * Model: MbbInternalGetBatteryStateReport
 */
public class MbbInternalGetBatteryStateReport {

    private GetBatteryStateReport getBatteryStateReport = null;

    public GetBatteryStateReport getGetBatteryStateReport() {
        return getBatteryStateReport;
    }

    public void setGetBatteryStateReport(GetBatteryStateReport getBatteryStateReport) {
        this.getBatteryStateReport = getBatteryStateReport;
    }

    public boolean hasGetBatteryStateReport() {
        return getBatteryStateReport != null;
    }
}
