/*
 * Pairs an optional battery state report with an optional car capture timestamp. Both start null
 * and each has method checks only its own field, so a request may carry either, both or neither.
 */
package domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import java.util.Calendar;

/**
 * Model: BatteryStateReportRequestType
 */
public class BatteryStateReportRequestType {

    private BatteryStateReport batteryStateReport = null;
    /**
     * The setter stores the caller's Calendar object itself, not a copy, so later changes to that
     * Calendar show through the getter.
     */
    private Calendar carCapturedUTCTimestamp = null;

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
}
