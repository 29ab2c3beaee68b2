/*
 * Job wrapper holding one GetAllDepartureTimeReport; that class has no fields, so the wrapper's
 * only content is whether the object is present, as hasGetAllDepartureTimeReport reports.
 */
package domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob;

/**
 * Model: MbbInternalGetAllDepartureTimeReport
 */
public class MbbInternalGetAllDepartureTimeReport {

    private GetAllDepartureTimeReport getAllDepartureTimeReport = null;

    public GetAllDepartureTimeReport getGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport;
    }

    public void setGetAllDepartureTimeReport(GetAllDepartureTimeReport getAllDepartureTimeReport) {
        this.getAllDepartureTimeReport = getAllDepartureTimeReport;
    }

    public boolean hasGetAllDepartureTimeReport() {
        return getAllDepartureTimeReport != null;
    }
}
