/*
 * Wraps a climatisation state report body from another package as the outer request and holds it
 * by reference. It may stay null, which hasClimatisationStateReport reports.
 */
package domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;

/**
 * Model: RAHClimatisationStateReportRequest
 */
public class RAHClimatisationStateReportRequest {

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
     * Gives the same fixed name on each call, with or without a report set.
     */
    public String getXSDschemaName() {
        return "climatisationStateReport";
    }
}
