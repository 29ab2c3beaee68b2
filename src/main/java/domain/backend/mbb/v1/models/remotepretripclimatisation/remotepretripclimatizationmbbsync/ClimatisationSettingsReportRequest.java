/*
 * Wraps one ClimatisationSettingsReportType and names the schema it belongs to. The report starts
 * null until it is set.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;

/**
 * Model: ClimatisationSettingsReportRequest
 */
public class ClimatisationSettingsReportRequest {

    private ClimatisationSettingsReportType climatisationSettingsReport = null;

    public ClimatisationSettingsReportType getClimatisationSettingsReport() {
        return climatisationSettingsReport;
    }

    public void setClimatisationSettingsReport(ClimatisationSettingsReportType climatisationSettingsReport) {
        this.climatisationSettingsReport = climatisationSettingsReport;
    }

    public boolean hasClimatisationSettingsReport() {
        return climatisationSettingsReport != null;
    }

    /**
     * Returns a fixed name that does not depend on the wrapped report, so it gives the same string
     * even when hasClimatisationSettingsReport is false.
     */
    public String getXSDschemaName() {
        return "climatisationSettingsReport";
    }
}
