/*
 * Envelope that wraps one timers-and-profiles report, null until set. getXSDschemaName returns the
 * fixed text departureTimersAndProfilesReport whatever the wrapped value, so an empty envelope
 * still reports that name.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;

/**
 * Model: DepartureTimersAndProfilesReportRequest
 */
public class DepartureTimersAndProfilesReportRequest {

    private DepartureTimersAndProfilesReportType departureTimersAndProfilesReport = null;

    public DepartureTimersAndProfilesReportType getDepartureTimersAndProfilesReport() {
        return departureTimersAndProfilesReport;
    }

    public void setDepartureTimersAndProfilesReport(DepartureTimersAndProfilesReportType departureTimersAndProfilesReport) {
        this.departureTimersAndProfilesReport = departureTimersAndProfilesReport;
    }

    public boolean hasDepartureTimersAndProfilesReport() {
        return departureTimersAndProfilesReport != null;
    }

    public String getXSDschemaName() {
        return "departureTimersAndProfilesReport";
    }
}
