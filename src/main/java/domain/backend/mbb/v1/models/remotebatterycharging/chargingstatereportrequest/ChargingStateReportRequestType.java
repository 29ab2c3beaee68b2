/*
 * Aggregates seven independent optional parts of a charging state report. It reuses the battery,
 * settings and state report classes from the remotebattery package and adds a charge mode
 * selection, an update reason, a wireless charging state report and a car capture timestamp. Every
 * field starts null and each has method tests only its own field, so a request may be partial.
 * Getters return null for absent parts, so callers should test has first. Passing null to any
 * setter returns that part to absent.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import java.util.Calendar;

/**
 * Model: ChargingStateReportRequestType
 */
public class ChargingStateReportRequestType {

    /**
     * This is the same BatteryStateReport class that BatteryStateReportRequestType holds, so one
     * report object can be placed in either request.
     */
    private BatteryStateReport batteryStateReport = null;
    /**
     * The setter stores the caller's Calendar object itself; changes to it after setting show
     * through the getter.
     */
    private Calendar carCapturedUTCTimestamp = null;
    /**
     * This is the local ChargeModeSelectionType, whose state class differs from the one in
     * chargingmodeselectionjob.
     */
    private ChargeModeSelectionType chargeModeSelection = null;
    private ChargingSettingsReport chargingSettingsReport = null;
    private ChargingStateReport chargingStateReport = null;
    /**
     * This is a string-backed value. Compare it through toString, because fromString makes a fresh
     * instance each time.
     */
    private UpdateReasonType updateReason = null;
    /**
     * It comes from the wirelesschargingstatereporttype package and is kept apart from the
     * wireless system state inside ChargingSettingsReport; setting one does not touch the other.
     */
    private WirelessChargingStateReportType wirelessChargingStateReport = null;

    public BatteryStateReport getBatteryStateReport() {
        return batteryStateReport;
    }

    public void setBatteryStateReport(BatteryStateReport batteryStateReport) {
        this.batteryStateReport = batteryStateReport;
    }

    public boolean hasBatteryStateReport() {
        return batteryStateReport != null;
    }

    public Calendar getCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp;
    }

    public void setCarCapturedUTCTimestamp(Calendar carCapturedUTCTimestamp) {
        this.carCapturedUTCTimestamp = carCapturedUTCTimestamp;
    }

    public boolean hasCarCapturedUTCTimestamp() {
        return carCapturedUTCTimestamp != null;
    }

    public ChargeModeSelectionType getChargeModeSelection() {
        return chargeModeSelection;
    }

    public void setChargeModeSelection(ChargeModeSelectionType chargeModeSelection) {
        this.chargeModeSelection = chargeModeSelection;
    }

    public boolean hasChargeModeSelection() {
        return chargeModeSelection != null;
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

    public ChargingStateReport getChargingStateReport() {
        return chargingStateReport;
    }

    public void setChargingStateReport(ChargingStateReport chargingStateReport) {
        this.chargingStateReport = chargingStateReport;
    }

    public boolean hasChargingStateReport() {
        return chargingStateReport != null;
    }

    public UpdateReasonType getUpdateReason() {
        return updateReason;
    }

    public void setUpdateReason(UpdateReasonType updateReason) {
        this.updateReason = updateReason;
    }

    public boolean hasUpdateReason() {
        return updateReason != null;
    }

    public WirelessChargingStateReportType getWirelessChargingStateReport() {
        return wirelessChargingStateReport;
    }

    public void setWirelessChargingStateReport(WirelessChargingStateReportType wirelessChargingStateReport) {
        this.wirelessChargingStateReport = wirelessChargingStateReport;
    }

    public boolean hasWirelessChargingStateReport() {
        return wirelessChargingStateReport != null;
    }
}
