/*
 * Wraps one DriverEfficiencyReportRequestType from the request package under a single optional
 * field, and names its schema through getXSDschemaName.
 */
package domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;

/**
 * Model: DriverEfficiencyReportRequest
 */
public class DriverEfficiencyReportRequest {

    private DriverEfficiencyReportRequestType driverEfficiencyReportRequest = null;

    public DriverEfficiencyReportRequestType getDriverEfficiencyReportRequest() {
        return driverEfficiencyReportRequest;
    }

    public void setDriverEfficiencyReportRequest(DriverEfficiencyReportRequestType driverEfficiencyReportRequest) {
        this.driverEfficiencyReportRequest = driverEfficiencyReportRequest;
    }

    public boolean hasDriverEfficiencyReportRequest() {
        return driverEfficiencyReportRequest != null;
    }

    /**
     * Always returns the constant driverEfficiencyReportRequest, spelled the same as the wrapped
     * field, whether or not that field is set.
     */
    public String getXSDschemaName() {
        return "driverEfficiencyReportRequest";
    }
}
