/*
 * Carries one optional charging-settings report payload plus a fixed schema element name. The
 * payload starts null, and the has-check reports whether a setter filled it.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;

/**
 * Model: ChargingSettingsReportRequest
 */
public class ChargingSettingsReportRequest {

    private ChargingSettingsReportRequestType chargingSettingsReport = null;

    public ChargingSettingsReportRequestType getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(ChargingSettingsReportRequestType chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }

    /**
     * Constant name, independent of the payload's presence.
     */
    public String getXSDschemaName() {
        return "chargingSettingsReport";
    }
}
