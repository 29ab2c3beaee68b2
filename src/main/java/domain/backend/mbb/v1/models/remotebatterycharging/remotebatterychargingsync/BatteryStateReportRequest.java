/*
 * Holds one optional battery-state report payload and names its schema element. The payload stays
 * null until set, which hasBatteryStateReport exposes.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;

/**
 * Model: BatteryStateReportRequest
 */
public class BatteryStateReportRequest {

    private BatteryStateReportRequestType batteryStateReport = null;

    public BatteryStateReportRequestType getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(BatteryStateReportRequestType batteryStateReport) {
        this.batteryStateReport = batteryStateReport;
    }

    public boolean hasBatteryStateReport() {
        return batteryStateReport != null;
    }

    /**
     * Returns the same constant element name whether or not a payload is set.
     */
    public String getXSDschemaName() {
        return "batteryStateReport";
    }
}
