/*
 * Wraps one VehicleTrackingReport and pairs it with a fixed schema name from getXSDschemaName.
 */
package domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;

/**
 * Model: VehicleTrackingReportRequest
 */
public class VehicleTrackingReportRequest {

    /**
     * Stays null until setVehicleTrackingReport stores a report; hasVehicleTrackingReport tests
     * for this.
     */
    private VehicleTrackingReport vehicleTrackingReport = null;

    public VehicleTrackingReport getVehicleTrackingReport() {
        return vehicleTrackingReport;
    }

    public void setVehicleTrackingReport(VehicleTrackingReport vehicleTrackingReport) {
        this.vehicleTrackingReport = vehicleTrackingReport;
    }

    public boolean hasVehicleTrackingReport() {
        return vehicleTrackingReport != null;
    }

    /**
     * Returns the same constant whatever the report holds, even when no report has been set.
     */
    public String getXSDschemaName() {
        return "vehicleTrackingReport";
    }
}
