/*
 * Wraps one combined profile-and-timer state report in a nullable field and names the schema the
 * request maps to.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

/**
 * Model: RptProfileTimerStateReportRequest
 */
public class RptProfileTimerStateReportRequest {

    private RptProfileTimerStateReportType rptProfileTimerStateReport = null;

    public RptProfileTimerStateReportType getRptProfileTimerStateReport() {
        return rptProfileTimerStateReport;
    }

    public void setRptProfileTimerStateReport(RptProfileTimerStateReportType rptProfileTimerStateReport) {
        this.rptProfileTimerStateReport = rptProfileTimerStateReport;
    }

    public boolean hasRptProfileTimerStateReport() {
        return rptProfileTimerStateReport != null;
    }

    /**
     * Returns a fixed name, the same whether or not the wrapped report has been set.
     */
    public String getXSDschemaName() {
        return "rptProfileTimerStateReport";
    }
}
