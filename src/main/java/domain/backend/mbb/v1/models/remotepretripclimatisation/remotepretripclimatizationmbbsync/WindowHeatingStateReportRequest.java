/*
 * Wraps one WindowHeatingStateReportRequestType, which starts null, and pairs it with a fixed
 * schema name.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;

/**
 * Model: WindowHeatingStateReportRequest
 */
public class WindowHeatingStateReportRequest {

    private WindowHeatingStateReportRequestType windowHeatingStateReport = null;

    public WindowHeatingStateReportRequestType getWindowHeatingStateReport() {
        return windowHeatingStateReport;
    }

    public void setWindowHeatingStateReport(WindowHeatingStateReportRequestType windowHeatingStateReport) {
        this.windowHeatingStateReport = windowHeatingStateReport;
    }

    public boolean hasWindowHeatingStateReport() {
        return windowHeatingStateReport != null;
    }

    /**
     * The returned name is a constant and does not reflect whether a report is present; use
     * hasWindowHeatingStateReport for that.
     */
    public String getXSDschemaName() {
        return "windowHeatingStateReport";
    }
}
