/*
 * Wraps one profile state report in a nullable field and names the schema the request maps to.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofilestatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;

/**
 * Model: RptProfileStateReportRequest
 */
public class RptProfileStateReportRequest {

    private RptProfileStateReportType rptProfileStateReport = null;

    public RptProfileStateReportType getRptProfileStateReport() {
        return rptProfileStateReport;
    }

    public void setRptProfileStateReport(RptProfileStateReportType rptProfileStateReport) {
        this.rptProfileStateReport = rptProfileStateReport;
    }

    public boolean hasRptProfileStateReport() {
        return rptProfileStateReport != null;
    }

    /**
     * Returns the same fixed name whether or not a report is set, so the result never depends on
     * the object's state.
     */
    public String getXSDschemaName() {
        return "rptProfileStateReport";
    }
}
