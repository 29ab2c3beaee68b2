/*
 * Wraps one optional charging-state report payload and exposes a constant schema element name. The
 * field stays null until set, and hasChargingStateReport checks that.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;

/**
 * Model: ChargingStateReportRequest
 */
public class ChargingStateReportRequest {

    private ChargingStateReportRequestType chargingStateReport = null;

    public ChargingStateReportRequestType getChargingStateReport() {
        return chargingStateReport;
    }

    public void setChargingStateReport(ChargingStateReportRequestType chargingStateReport) {
        this.chargingStateReport = chargingStateReport;
    }

    public boolean hasChargingStateReport() {
        return chargingStateReport != null;
    }

    /**
     * The name does not depend on whether a payload is set.
     */
    public String getXSDschemaName() {
        return "chargingStateReport";
    }
}
