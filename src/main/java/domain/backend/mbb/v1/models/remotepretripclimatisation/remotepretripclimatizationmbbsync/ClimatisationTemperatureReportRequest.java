/*
 * Wraps one ClimatisationTemperatureReportRequestType, which stays null until set, and supplies
 * the schema name used for it.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;

/**
 * Model: ClimatisationTemperatureReportRequest
 */
public class ClimatisationTemperatureReportRequest {

    private ClimatisationTemperatureReportRequestType climatisationTemperatureReport = null;

    public ClimatisationTemperatureReportRequestType getClimatisationTemperatureReport() {
        return climatisationTemperatureReport;
    }

    public void setClimatisationTemperatureReport(ClimatisationTemperatureReportRequestType climatisationTemperatureReport) {
        this.climatisationTemperatureReport = climatisationTemperatureReport;
    }

    public boolean hasClimatisationTemperatureReport() {
        return climatisationTemperatureReport != null;
    }

    /**
     * Always returns the same literal, independent of the wrapped report; check
     * hasClimatisationTemperatureReport separately to know whether there is anything to send.
     */
    public String getXSDschemaName() {
        return "climatisationTemperatureReport";
    }
}
