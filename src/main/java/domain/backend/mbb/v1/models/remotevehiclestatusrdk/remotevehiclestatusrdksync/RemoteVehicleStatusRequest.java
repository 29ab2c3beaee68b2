/*
 * Request wrapper for the rdk variant, holding one TelemetricVehicleData from the rvsrdk package
 * rather than the rvs one.
 */
package domain.backend.mbb.v1.models.remotevehiclestatusrdk.remotevehiclestatusrdksync;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.TelemetricVehicleData;

/**
 * Model: RemoteVehicleStatusRequest
 */
public class RemoteVehicleStatusRequest {

    private TelemetricVehicleData telemetricVehicleData = null;

    public TelemetricVehicleData getTelemetricVehicleData() {
        return telemetricVehicleData;
    }

    public void setTelemetricVehicleData(TelemetricVehicleData telemetricVehicleData) {
        this.telemetricVehicleData = telemetricVehicleData;
    }

    public boolean hasTelemetricVehicleData() {
        return telemetricVehicleData != null;
    }

    /**
     * Returns the same fixed schema name as the rvs request, independent of whether data is set.
     */
    public String getXSDschemaName() {
        return "telemetricVehicleData";
    }
}
