/*
 * Wraps a climatisation settings report body, taken from another package, as the outer request.
 * The body is held by reference and may be null.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;

/**
 * Model: RAHClimatisationSettingsReportRequest
 */
public class RAHClimatisationSettingsReportRequest {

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
     * Returns a fixed name on every call, whether or not a report is attached.
     */
    public String getXSDschemaName() {
        return "climatisationSettingsReport";
    }
}
