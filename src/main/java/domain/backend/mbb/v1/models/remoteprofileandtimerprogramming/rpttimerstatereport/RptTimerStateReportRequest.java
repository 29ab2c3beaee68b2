/*
 * Wraps one timer state report in a nullable field and names the schema the request maps to.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;

/**
 * Model: RptTimerStateReportRequest
 */
public class RptTimerStateReportRequest {

    private RptTimerStateReportType rptTimerStateReport = null;

    public RptTimerStateReportType getRptTimerStateReport() {
        return rptTimerStateReport;
    }

    public void setRptTimerStateReport(RptTimerStateReportType rptTimerStateReport) {
        this.rptTimerStateReport = rptTimerStateReport;
    }

    public boolean hasRptTimerStateReport() {
        return rptTimerStateReport != null;
    }

    /**
     * The name is a constant, returned the same whether or not a report has been set.
     */
    public String getXSDschemaName() {
        return "rptTimerStateReport";
    }
}
