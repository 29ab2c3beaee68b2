/*
 * Pairs an optional car capture timestamp with an optional charging settings report. Both start
 * null and each has method tests only its own field, so either part may be missing on its own.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import java.util.Calendar;

/**
 * Model: ChargingSettingsReportRequestType
 */
public class ChargingSettingsReportRequestType {

    /**
     * The setter keeps the caller's Calendar object itself, so later changes to it are visible
     * here.
     */
    private Calendar carCapturedUTCTimestamp = null;
    /**
     * This is the same ChargingSettingsReport class that ChargingStateReportRequestType carries,
     * so one report object can be placed in either request.
     */
    private ChargingSettingsReport chargingSettingsReport = null;

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ChargingSettingsReport getChargingSettingsReport() {
        return chargingSettingsReport;
    }

    public void setChargingSettingsReport(ChargingSettingsReport chargingSettingsReport) {
        this.chargingSettingsReport = chargingSettingsReport;
    }

    public boolean hasChargingSettingsReport() {
        return chargingSettingsReport != null;
    }
}
