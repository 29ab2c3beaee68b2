/*
 * Envelope that wraps one basic-settings report, null until set, and names its schema element.
 * getXSDschemaName returns the fixed text departureTimeBasicSettingsReport whether or not a report
 * is present, so an empty envelope still reports that name.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;

/**
 * Model: DepartureTimeBasicSettingsReportRequest
 */
public class DepartureTimeBasicSettingsReportRequest {

    private DepartureTimeBasicSettingsReportType departureTimeBasicSettingsReport = null;

    public DepartureTimeBasicSettingsReportType getDepartureTimeBasicSettingsReport() {
        return departureTimeBasicSettingsReport;
    }

    public void setDepartureTimeBasicSettingsReport(DepartureTimeBasicSettingsReportType departureTimeBasicSettingsReport) {
        this.departureTimeBasicSettingsReport = departureTimeBasicSettingsReport;
    }

    public boolean hasDepartureTimeBasicSettingsReport() {
        return departureTimeBasicSettingsReport != null;
    }

    public String getXSDschemaName() {
        return "departureTimeBasicSettingsReport";
    }
}
