/*
 * Holds one TelemetricVehicleData from the rvs package for a health report request; its field and
 * schema name match the remote status request exactly.
 */
package domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;

/**
 * Model: VehicleHealthReportRequest
 */
public class VehicleHealthReportRequest {

    private TelemetricVehicleData telemetricVehicleData = null;

    public TelemetricVehicleData getTelemetricVehicleData() {
        return telemetricVehicleData;
    }

    public void setTelemetricVehicleData(TelemetricVehicleData telemetricVehicleData) {
        this.telemetricVehicleData = telemetricVehicleData;
    }

    /**
     * False until a non-null value is set; passing null to the setter clears it again.
     */
    public boolean hasTelemetricVehicleData() {
        return telemetricVehicleData != null;
    }

    public String getXSDschemaName() {
        return "telemetricVehicleData";
    }
}
