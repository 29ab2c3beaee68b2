/*
 * Wraps one ClimatisationStateReportRequestType, which starts null, and pairs it with a fixed
 * schema name.
 */
package domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;

/**
 * Model: ClimatisationStateReportRequest
 */
public class ClimatisationStateReportRequest {

    private ClimatisationStateReportRequestType climatisationStateReport = null;

    public ClimatisationStateReportRequestType getClimatisationStateReport() {
        return climatisationStateReport;
    }

    public void setClimatisationStateReport(ClimatisationStateReportRequestType climatisationStateReport) {
        this.climatisationStateReport = climatisationStateReport;
    }

    public boolean hasClimatisationStateReport() {
        return climatisationStateReport != null;
    }

    /**
     * The name is a constant and is returned whether or not a state report has been set, so it
     * cannot be used to test for content.
     */
    public String getXSDschemaName() {
        return "climatisationStateReport";
    }
}
