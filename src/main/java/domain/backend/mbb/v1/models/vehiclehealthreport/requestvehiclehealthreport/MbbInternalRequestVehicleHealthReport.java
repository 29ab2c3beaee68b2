/*
 * Wraps a single RequestVehicleHealthReport, which stays null until it is set. The has method lets
 * callers check for null before they use the getter's result.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;

/**
 * Model: MbbInternalRequestVehicleHealthReport
 */
public class MbbInternalRequestVehicleHealthReport {

    private RequestVehicleHealthReport requestVehicleHealthReport = null;

    public RequestVehicleHealthReport getRequestVehicleHealthReport() {
        return requestVehicleHealthReport;
    }

    public void setRequestVehicleHealthReport(RequestVehicleHealthReport requestVehicleHealthReport) {
        this.requestVehicleHealthReport = requestVehicleHealthReport;
    }

    public boolean hasRequestVehicleHealthReport() {
        return requestVehicleHealthReport != null;
    }
}
