/*
 * Combines a profile state report and a timer state report, each in its own nullable field that is
 * set and checked separately. It reuses the same report types that RptProfileStateReportRequest
 * and RptTimerStateReportRequest each wrap on their own.
 */
package domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptprofiletimerstatereport;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;

/**
 * Model: RptProfileTimerStateReportType
 */
public class RptProfileTimerStateReportType {

    /**
     * The two fields are independent: either, both or neither may be set, and nothing here
     * requires them to agree.
     */
    private RptProfileStateReportType rptProfileStateReport = null;
    private RptTimerStateReportType rptTimerStateReport = null;

    public RptProfileStateReportType getRptProfileStateReport() {
        return rptProfileStateReport;
    }

    public void setRptProfileStateReport(RptProfileStateReportType rptProfileStateReport) {
        this.rptProfileStateReport = rptProfileStateReport;
    }

    public boolean hasRptProfileStateReport() {
        return rptProfileStateReport != null;
    }

    public RptTimerStateReportType getRptTimerStateReport() {
        return rptTimerStateReport;
    }

    public void setRptTimerStateReport(RptTimerStateReportType rptTimerStateReport) {
        this.rptTimerStateReport = rptTimerStateReport;
    }

    public boolean hasRptTimerStateReport() {
        return rptTimerStateReport != null;
    }
}
