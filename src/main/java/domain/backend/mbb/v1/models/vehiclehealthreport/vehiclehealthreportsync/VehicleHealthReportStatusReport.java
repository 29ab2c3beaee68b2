/*
 * Wraps one status-report-type object, which is null until set. getXSDschemaName returns a fixed
 * name, the same for every instance and whether or not the wrapped object is present.
 */
package domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreportsync;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportStatusReportType;

/**
 * Model: VehicleHealthReportStatusReport
 */
public class VehicleHealthReportStatusReport {

    private VehicleHealthReportStatusReportType vehicleHealthReportStatusReportType = null;

    public VehicleHealthReportStatusReportType getVehicleHealthReportStatusReportType() {
        return vehicleHealthReportStatusReportType;
    }

    public void setVehicleHealthReportStatusReportType(VehicleHealthReportStatusReportType vehicleHealthReportStatusReportType) {
        this.vehicleHealthReportStatusReportType = vehicleHealthReportStatusReportType;
    }

    public boolean hasVehicleHealthReportStatusReportType() {
        return vehicleHealthReportStatusReportType != null;
    }

    /**
     * The constant does not depend on any field, so it comes back even while the wrapped object is
     * null.
     */
    public String getXSDschemaName() {
        return "vehicleHealthReportStatusReportType";
    }
}
